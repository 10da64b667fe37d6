package com.bririlor.anymanagermediation;

/** The Ad Manager adapter's native-ad listener (as f_2). */
public final class p_2 extends f_2 {
    public p_2(q a) {
        super(a);
    }
}
