package com.bririlor.anymanagermediation;

/** The Ad Manager adapter's native-ad listener for failures and events (as e). */
public final class o_2 extends e {
    public o_2(q a) {
        super(a);
    }
}
