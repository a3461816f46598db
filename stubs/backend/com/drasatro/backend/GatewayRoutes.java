/*
 * Stand-in for the com.norrino / com.obridex gateway (paths under /resource): app properties, sessions, client
 * identification and conversation tokens.
 */
package com.drasatro.backend;

final class GatewayRoutes {

    private GatewayRoutes() {
    }

    static void register(final BackendServer server, final BackendState state) {
    }
}
