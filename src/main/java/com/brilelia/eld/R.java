package com.brilelia.eld;

public abstract class R {
    public static final class styleable {

        public static final int[] MainMenuButton = {2130970090, 2130970172};
    }
}
