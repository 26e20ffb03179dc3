/*
 * Shows the soft keyboard for NicknameEditFragment's nickname field. It is posted with a short
 * delay from onCreateView instead of being run at once.
 */
package com.selnedex.solo.ui.setting;

import com.selnedex.solo.commons.KeyboardUtil;

class KeyboardShowTask implements Runnable {
    final NicknameEditFragment fragment;
    KeyboardShowTask(NicknameEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        KeyboardUtil.setSoftInputVisible(fragment.getActivity(), fragment.nickInput, true);
    }
}
