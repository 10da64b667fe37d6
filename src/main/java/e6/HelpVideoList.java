package e6;

import java.util.ArrayList;

/** The shared list of help videos that HelpVideoActivity fills. */
public final class HelpVideoList {
    public static final ArrayList<HelpVideo> items = new ArrayList<>();

    private HelpVideoList() {
    }
}
