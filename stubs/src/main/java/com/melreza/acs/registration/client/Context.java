// Stand-in for com.melreza.acs.registration.client.Context, the registry context of the maker's
// client registration service, which can't be had. The code only passes it (mostly null) to the
// entry point factories; in one process there is no registry, so it holds nothing.
package com.melreza.acs.registration.client;

public class Context {
}
