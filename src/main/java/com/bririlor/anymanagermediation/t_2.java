package com.bririlor.anymanagermediation;

/** The Ad Manager adapter's rewarded-ad load result (as i_2). */
public final class t_2 extends i_2 {
    public t_2(u_2 a) {
        super(a);
    }
}
