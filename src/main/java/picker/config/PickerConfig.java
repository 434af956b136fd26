/*
 * Mutable settings holder for a wheel picker. It covers listeners, option and time wheel labels,
 * offsets and cycling flags, the date range, texts, colors, sizes and dialog behavior. Defaults
 * come from field initializers, and the constructor only chooses the layout: the options layout
 * for type 1 and the time layout otherwise. Nothing is validated, and readers take the public
 * fields as they stand.
 */
package picker.config;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * <p>描述：PickerView的配置类</p>
 */
public class PickerConfig {
    public CustomListener layoutListener;
    public OnTimeSelectListener timeSelectListener;//回调接口
    public View.OnClickListener clickListener;

    /**
     * Three parallel groups, one value per option wheel: label, option, offset and cyclic flag.
     */
    public String firstLabel;
    public String secondLabel;
    public String thirdLabel;
    public int firstOption;
    public int secondOption;
    public int thirdOption;
    public int firstOffset;
    public int secondOffset;
    public int thirdOffset;
    public boolean firstCyclic = false;
    public boolean secondCyclic = false;
    public boolean thirdCyclic = false;
    public boolean restoreItem = false;

    /**
     * Six flags, of which only the first three are true by default.
     */
    public boolean[] supportedFields = {true, true, true, false, false, false}; //能够显示的字段

    public Calendar selectedDate; //选中日期
    public Calendar startDate; //开始日期
    public Calendar endDate; //结束日期

    public int startYear; //开始年
    public int endYear; //结束年

    public boolean cyclic = false;//是否循环滚动？
    public boolean lunarCalendar = false;

    //标签
    public String labelYear; //标签文字
    public String labelMonth; //标签文字
    public String labelDay; //标签文字
    public String labelHours; //标签文字
    public String labelMinutes; //标签文字
    public String labelSeconds; //标签文字

    /**
     * Offsets for the six time wheels, matching the six labels above; all of them default to 0.
     */
    public int offsetYear;
    public int offsetMonth;
    public int offsetDay;
    public int offsetHours;
    public int offsetMinutes;
    public int offsetSeconds;

    /**
     * Not final: the constructor sets it, but it may be replaced with a custom layout afterwards.
     */
    public int layoutId; //自定义布局
    public ViewGroup contentContainer; //自定义布局
    public int gravity = 17;//显示的gravity
    public Context context;//上下文！

    public String submitText;//确认按钮文字
    public String cancelText;//取消按钮文字
    public String titleText;//标题文字

    /**
     * Colors are Android packed color ints, and the defaults are kept as raw numbers.
     */
    public int submitColor = -16417281;//确定按钮颜色
    public int cancelColor = -16417281;//取消按钮颜色
    public int titleColor = -16777216;//标题颜色
    public int bgColor = -1;//滚轮背景颜色
    public int titleBgColor = -657931;//标题头部区域背颜色

    public int buttonTextSize = 17;
    public int titleSize = 18;//标题字体大小
    public int contentSize = 18; //条目文字大小

    public int textColorOut = -5723992; //分割线之外的文字颜色
    public int textColorCenter = -14013910;
    public int dividerColor = -2763307;//分割线的颜色
    public int outsideColor = -1;
    public float lineSpacingMultiplier = 1.6F; //行间距

    public boolean isDialog;//控件由dialog样式加载
    public boolean isCancelable = true;//是否可取消？
    public boolean isCenterLabel = false;//是否只显示中间选中项的label文字
    public Typeface font = Typeface.MONOSPACE;//字体样式
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL; //分隔线类型
    public int itemsPerPage = 9; //最多显示条目
    public boolean isAlpha = false;

    /**
     * 类型为 1 时使用选项布局，否则使用时间布局
     */
    public PickerConfig(int pickerViewType) {
        super();

        // Any type other than 1, including 0 or a negative value, selects the time layout.
        if (pickerViewType == 1) {
            layoutId = R.layout.pickerview_options;
        } else {
            layoutId = R.layout.pickerview_time;
        }
    }
}
