// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure): the settings
// the builders collect and the picker views read.
package com.bigkoo.pickerview.configure;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;
    public String[] labels = new String[6];
    public boolean[] cyclic = new boolean[3];
    public int option1, option2, option3;
    public boolean restoreItem;

    public String submitText = "确定", cancelText = "取消", titleText = "";
    public int submitColor = 0xFF057DFF, cancelColor = 0xFF057DFF, titleColor = 0xFF000000;
    public int bgColor = 0xFFFFFFFF, titleBgColor = 0xFFF5F5F5;
    public int subCalSize = 17, titleSize = 18, contentSize = 18;
    public int textColorOut = 0xFFA8A8A8, textColorCenter = 0xFF2A2A2A, dividerColor = 0xFFD5D5D5;
    public boolean isDialog, isCenterLabel, cancelable = true;
}
