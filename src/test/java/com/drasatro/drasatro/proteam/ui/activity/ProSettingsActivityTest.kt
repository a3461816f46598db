/*
 * Checks the pro matching settings screen as user 1001, reading and writing the backend's
 * provider_setting_values records. The screen loads its settings after it opens, so every entry,
 * whether by the My Pros toolbar or by open, goes through loaded before any setting view is looked
 * up. setting then picks one view by section and name. A save is clicked as the activity's menu
 * item. storedValues reads what reached the backend as category.name keys, which the tests compare
 * with the toast and with whether the screen finished.
 */
package com.drasatro.drasatro.proteam.ui.activity

import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.SwitchCompat
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.proteam.ProTeamTestSupport
import com.drasatro.drasatro.proteam.ui.view.ProSettingView
import com.drasatro.drasatro.proteam.ui.view.ProSettingsSectionView
import com.drasatro.drasatro.testing.AppTestSupport
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Pro matching settings: the settings of cleaning and of handymen as the user chose them, changed and saved.
 */
@RunWith(RobolectricTestRunner::class)
class ProSettingsActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppTestSupport.startBackend()
    }

    private fun string(id: Int) = AppTestSupport.app().getString(id)

    /** The settings screen once its settings loaded. */
    private fun loaded(activity: ProSettingsActivity): ProSettingsActivity {
        // Only the cleaning section is waited on; the handymen section is read later without a
        // wait of its own.
        val cleaning = activity.findViewById<ProSettingsSectionView>(R.id.pro_settings_section_cleaning)
        AppTestSupport.waitFor { cleaning.settingViews.isNotEmpty() }
        return activity
    }

    /**
     * Signs in first, since the screen reads the user's settings from the backend; setup takes the
     * built activity through creation and resume.
     */
    private fun open(): ProSettingsActivity {
        AppTestSupport.signIn(backend, "1001")
        return loaded(Robolectric.buildActivity(ProSettingsActivity::class.java,
            ProSettingsActivity.newIntent(AppTestSupport.app())).setup().get())
    }

    /**
     * single fails the test if a section has no setting of that name, or more than one.
     */
    private fun setting(activity: ProSettingsActivity, section: Int, name: String): ProSettingView =
        activity.findViewById<ProSettingsSectionView>(section).settingViews.single { it.name == name }

    /**
     * Keys join category and name with a dot: category cleaning and name gender give
     * cleaning.gender. A later record with the same key replaces an earlier one in the map.
     */
    private fun storedValues(): Map<String, String> = backend.state().where("provider_setting_values", "user_id", "1001")
        .associate { it.get("category").asString + "." + it.get("name").asString to it.get("value").asString }

    @Test
    fun aUserOnlyWantsTheirProTeamAndAFemaleCleanerFromTheMyProsTab() {
        val home = ProTeamTestSupport.home(backend)
        val myPros = ProTeamTestSupport.openMyPros(home)
        // The toolbar action of the My Pros tab is the way into the settings from home.
        myPros.requireView().findViewById<View>(R.id.toolbar_cta).performClick()
        val activity = loaded(AppTestSupport.next(ProSettingsActivity::class.java))

        val proTeamOnly = setting(activity, R.id.pro_settings_section_cleaning, "pro_team_only")
        assertFalse(proTeamOnly.findViewById<SwitchCompat>(R.id.pro_setting_value_toggle).isChecked)
        // The toggle starts off, and one click turns pro_team_only on.
        proTeamOnly.findViewById<SwitchCompat>(R.id.pro_setting_value_toggle).performClick()
        val gender = setting(activity, R.id.pro_settings_section_cleaning, "gender")
        // Gender starts collapsed; tapping its header expands it so its radio buttons can be
        // chosen.
        assertFalse(gender.isExpanded)
        gender.findViewById<View>(R.id.pro_setting_header).performClick()
        assertTrue(gender.isExpanded)
        // The choice shows as Female in the value text but is stored below as female, so label and
        // stored value differ.
        gender.findViewById<RadioButton>(R.id.pro_setting_radio_b).performClick()
        assertEquals("Female", gender.findViewById<android.widget.TextView>(R.id.pro_setting_value_text).text.toString())

        shadowOf(activity).clickMenuItem(R.id.menu_pro_settings_save)

        // Waiting on isFinishing lets the save reach the backend before the toast and the stored
        // values are read.
        AppTestSupport.waitFor { activity.isFinishing }
        assertEquals(string(R.string.pro_settings_saved), ShadowToast.getTextOfLatestToast())
        val stored = storedValues()
        assertEquals("true", stored["cleaning.pro_team_only"])
        assertEquals("female", stored["cleaning.gender"])
        // handymen.own_tools is stored as true although this test never touched it, so the save
        // sends it along with the two changed values.
        assertEquals("true", stored["handymen.own_tools"])
    }

    @Test
    fun theSettingsShowWhatTheUserChoseBefore() {
        // A stored false is put in place before the screen opens, so the screen must show it
        // instead of the true it would otherwise send.
        backend.state().add("provider_setting_values", JsonObject().apply {
            addProperty("user_id", "1001")
            addProperty("category", "handymen")
            addProperty("name", "own_tools")
            addProperty("value", "false")
        })

        val activity = open()

        val ownTools = setting(activity, R.id.pro_settings_section_handymen, "own_tools")
        assertFalse(ownTools.findViewById<SwitchCompat>(R.id.pro_setting_value_toggle).isChecked)
        // value holds the raw stored string; cleaning gender, which has no record, reads
        // no_preference.
        assertEquals("false", ownTools.value)
        assertEquals("no_preference", setting(activity, R.id.pro_settings_section_cleaning, "gender").value)
    }

    @Test
    fun savingWithoutAChangeSendsNothing() {
        val activity = open()

        // With nothing changed, the click is answered at once: the toast is read without a wait,
        // the screen stays open and no record is written.
        shadowOf(activity).clickMenuItem(R.id.menu_pro_settings_save)

        assertEquals(string(R.string.pro_settings_no_changes), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertTrue(storedValues().isEmpty())
    }

    @Test
    fun anOptionTheBackendNoLongerOffersIsRefusedAndTheScreenStays() {
        val activity = open()
        val gender = setting(activity, R.id.pro_settings_section_cleaning, "gender")
        gender.findViewById<View>(R.id.pro_setting_header).performClick()
        gender.findViewById<RadioButton>(R.id.pro_setting_radio_c).performClick()
        // The option is taken out of the backend's offered list only after the screen loaded and
        // radio_c was chosen, so the screen still offers it while the backend refuses it on save.
        val offered = backend.state().`object`("provider_settings").getAsJsonArray("cleaning")
            .map { it.asJsonObject }.single { it.get("name").asString == "gender" }.getAsJsonArray("options")
        offered.removeAll { it.asJsonObject.get("value").asString == "male" }

        shadowOf(activity).clickMenuItem(R.id.menu_pro_settings_save)

        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The refusal names the setting by its title; the screen neither finishes nor stores
        // anything.
        assertEquals("Please choose one of the options of \"Pro gender\".", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertTrue(storedValues().isEmpty())
    }
}
