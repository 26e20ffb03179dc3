package com.selnedex.solo;

/**
 * Boolean resource IDs, package 0x7f, type 0x09. For example, 2131296256 is 0x7f090000, entry 0.
 */
public final class R$bool {
    public static final int abc_action_bar_embed_tabs_pre_jb = 2131296256;
    public static final int abc_action_bar_expanded_action_views_exclusive = 2131296257;
    public static final int abc_split_action_bar_is_narrow = 2131296258;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131296259;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 2131296260;
    public static final int abc_config_actionMenuItemAllCaps = 2131296261;
}
