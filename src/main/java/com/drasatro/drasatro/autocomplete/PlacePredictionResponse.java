/*
 * Holds the predictions list parsed from a places response and offers filtering and description
 * extraction over it. removeNonMatching changes the list in place, so calling it before
 * getDescriptions limits the descriptions to address predictions in the allowed state.
 */
package com.drasatro.drasatro.autocomplete;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.booking.model.ZipValidationResponse;
import com.drasatro.drasatro.library.util.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// Response class representation for objects returned from the server
public class PlacePredictionResponse implements Serializable{

    @SerializedName( "predictions" )
    @NonNull
    public ArrayList<PlacePrediction> predictions = new ArrayList<>();

    /**
     * A blank state on the zip area matches every prediction; otherwise the states must be equal
     * ignoring case, e.g. zip state "ca" keeps a prediction whose state is "CA".
     */
    private boolean isMatchingArea( @NonNull final ZipValidationResponse.ZipArea zipAreas, @NonNull PlacePrediction prediction) {
        if (TextUtils.isBlank(zipAreas.getState())
            || zipAreas.getState().equalsIgnoreCase(prediction.getState())) {
            return true;
        }
        return false;
    }

    public void removeNonMatching(@Nullable final ZipValidationResponse.ZipArea zipAreas) {
        // Walking from the end lets entries be removed during the loop without skipping an entry
        // whose index shifts down.
        for (int i = predictions.size() - 1; i >= 0; i--) {
            final PlacePrediction predictionToCheck = predictions.get(i);
            // a prediction counts as an address if any of its types contains "address"
            boolean isAddress = false;
            for (String type : predictionToCheck.getTypes()) {
                if (type.contains("address")) {
                    isAddress = true;
                    break;
                }
            }
            if ( !isAddress ) {
                predictions.remove(predictionToCheck);
            }
            else if ( zipAreas != null && !isMatchingArea( zipAreas, predictionToCheck) ) {
                predictions.remove(predictionToCheck);
            }
        }
    }

    @NonNull
    public List<String> getDescriptions() {
        // Returns a new list on each call, in prediction order, so callers can change it without
        // touching predictions.
        final List<String> addresses = new ArrayList<String>();
        if (predictions.isEmpty()) {
            return addresses;
        }
        for (PlacePrediction prediction : predictions) {
            addresses.add(prediction.getDescription());
        }
        return addresses;
    }
}
