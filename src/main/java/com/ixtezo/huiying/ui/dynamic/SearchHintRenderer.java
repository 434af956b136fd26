/*
 * Renders a feed item's search-hint row from a DynamicListBean and works out the keyword, topic
 * tag or id that goes with it. bindFromBinding passes the binding's row views to bindSearchHint.
 * bindSearchHint picks a source in a fixed order: hot topic first, then everyone-search, then the
 * fallback keyword. It then calls showHotTopic or showEveryoneSearch. Each of those sets every
 * color, text and visibility, because the same views may switch between the two styles.
 * resolveSearchKeyword and getSearchId apply the same order without touching views.
 * resolveDisplayText reads the row back by stripping the label prefixes.
 */
package com.ixtezo.huiying.ui.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.bean.DynamicHotTopicBean;
import com.ixtezo.huiying.bean.DynamicListBean;
import com.ixtezo.huiying.databinding.ItemRecommendFeedBinding;

import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * 搜索提示渲染与文本工具。
 */
public final class SearchHintRenderer {

    /**
     * Shared instance with no fields, so nothing is kept between calls and one instance serves
     * every row.
     */
    public static final SearchHintRenderer INSTANCE = new SearchHintRenderer();

    /**
     * Returns the keyword for the branch it takes: formatTopicTag output for a hot topic, the name
     * as given for everyone-search, or the trimmed fallback. When no source is usable it returns
     * null after hiding the row. Bean names are not trimmed here, so a name of only spaces still
     * counts as present and wins its branch.
     */
    public String bindSearchHint(View root,
                                 ImageView icon,
                                 TextView content,
                                 TextView heat,
                                 ImageView arrow,
                                 DynamicListBean listBean,
                                 String fallbackKeyword) {
        String searchName = listBean != null && listBean.getHotTopic() != null
                ? listBean.getHotTopic().displayName()
                : "";
        if (searchName == null) {
            searchName = "";
        }
        String everyoneSearchName = listBean != null && listBean.getEveryoneSearch() != null
                ? listBean.getEveryoneSearch().displayName()
                : "";
        if (everyoneSearchName == null) {
            everyoneSearchName = "";
        }
        // The fallback is trimmed first, so a blank keyword counts as absent and the row is
        // hidden.
        String keyword = fallbackKeyword == null ? "" : StringsKt.trim(fallbackKeyword).toString();
        if (searchName.length() > 0) {
            return showHotTopic(root, icon, content, heat, arrow, searchName,
                    listBean != null ? listBean.getHotTopic() : null);
        } else if (everyoneSearchName.length() > 0) {
            return showEveryoneSearch(root, icon, content, heat, arrow, everyoneSearchName);
        } else if (keyword.length() > 0) {
            return showEveryoneSearch(root, icon, content, heat, arrow, keyword);
        } else {
            root.setVisibility(View.GONE);
            heat.setVisibility(View.GONE);
            return null;
        }
    }

    public String bindFromBinding(ItemRecommendFeedBinding binding,
                                  DynamicListBean listBean,
                                  String keyword) {
        return bindSearchHint(
                binding.searchHintLayout,
                binding.searchIcon,
                binding.tvSearchContent,
                binding.searchHeatText,
                binding.searchArrowIcon,
                listBean,
                keyword
        );
    }

    /**
     * Resets everything showHotTopic may have changed, because the same views may last have shown
     * a hot topic. This style has no heat, so the heat label is emptied and hidden. It returns the
     * keyword unchanged.
     */
    public String showEveryoneSearch(View root,
                                     ImageView icon,
                                     TextView content,
                                     TextView heat,
                                     ImageView arrow,
                                     String keyword) {
        root.setVisibility(View.VISIBLE);
        icon.setImageResource(R.drawable.ic_search);
        icon.setColorFilter(0xFFEAECED);
        content.setTextColor(0xFFEAECED);
        content.setText("大家都在搜：" + keyword);
        heat.setText("");
        heat.setTextColor(0xFFEAECED);
        heat.setVisibility(View.GONE);
        arrow.clearColorFilter();
        arrow.setColorFilter(0xFFEAECED);
        arrow.setVisibility(View.VISIBLE);
        return keyword;
    }

    public String showHotTopic(View root,
                               ImageView icon,
                               TextView content,
                               TextView heat,
                               ImageView arrow,
                               String searchName,
                               DynamicHotTopicBean hotTopicBean) {
        root.setVisibility(View.VISIBLE);
        // Both the tint list and the color filter are cleared so the hot-topic drawable is not
        // drawn with the filter left by showEveryoneSearch.
        ImageViewCompat.setImageTintList(icon, null);
        icon.clearColorFilter();
        icon.setImageResource(R.drawable.ic_panorama_hot_topic);
        content.setTextColor(0xFFFFC34D);
        // Only one leading '#' is removed before one is added, so "abc" and "#abc" both show as
        // "#abc".
        content.setText("热议话题：#" + StringsKt.removePrefix(searchName, "#"));
        // With no bean, heatValue is 0 and hotText is null, so the label becomes "0" followed by
        // the suffix that formatHeatText appends.
        heat.setText(formatHeatText(
                hotTopicBean != null ? hotTopicBean.getHotText() : null,
                hotTopicBean != null ? hotTopicBean.heatValue() : 0));
        heat.setTextColor(0xFFFFC34D);
        heat.setVisibility(View.VISIBLE);
        arrow.clearColorFilter();
        arrow.setColorFilter(0xFFFFC34D);
        arrow.setVisibility(View.VISIBLE);
        // The returned tag comes from formatTopicTag, which also trims, so it can differ from the
        // shown text when the name has surrounding spaces.
        return formatTopicTag(searchName);
    }

    /**
     * Prefers the text the row currently shows. It falls back to resolveSearchKeyword only when
     * extractVisibleText gives null, because the row is hidden, blank, or holds nothing but a
     * label prefix.
     */
    public String resolveDisplayText(TextView content,
                                     DynamicListBean listBean,
                                     String keyword) {
        String text = extractVisibleText(content);
        if (text == null) {
            return resolveSearchKeyword(listBean, keyword);
        }
        return text;
    }

    public String extractVisibleText(TextView content) {
        // A hidden row yields null, which sends resolveDisplayText to its fallback.
        if (content.getVisibility() != View.VISIBLE) {
            return null;
        }
        CharSequence textSequence = content.getText();
        String raw = textSequence != null ? StringsKt.trim(textSequence.toString()).toString() : "";
        if (raw.length() == 0) {
            return null;
        }
        // These prefixes are the labels written by showHotTopic and showEveryoneSearch. They are
        // matched case-sensitively, and at most one is stripped. For a hot topic the remaining
        // text keeps its "#name" form.
        String prefix = "热议话题：";
        if (StringsKt.startsWith(raw, prefix, false)) {
            raw = StringsKt.trim(StringsKt.removePrefix(raw, prefix)).toString();
        } else {
            String everyonePrefix = "大家都在搜：";
            if (StringsKt.startsWith(raw, everyonePrefix, false)) {
                raw = StringsKt.trim(StringsKt.removePrefix(raw, everyonePrefix)).toString();
            }
        }
        return raw.length() > 0 ? raw : null;
    }

    public String formatHeat(int value) {
        // Negative values are clamped to 0, so -5 displays as "0".
        int safeValue = Math.max(value, 0);
        String result;
        // Locale.US keeps '.' as the decimal mark so the ".0" replacement matches. For example,
        // 12345 gives "1.2W", and 10000 gives "1.0W", which becomes "1W".
        if (safeValue >= 10000) {
            String formatted = String.format(Locale.US, "%.1fW", safeValue / 10000f);
            result = StringsKt.replace(formatted, ".0W", "W", false);
        } else if (safeValue >= 1000) {
            String formatted = String.format(Locale.US, "%.1fK", safeValue / 1000f);
            result = StringsKt.replace(formatted, ".0K", "K", false);
        } else {
            result = String.valueOf(safeValue);
        }
        return result;
    }

    /**
     * A non-blank trimmed heatText wins and gets the suffix only if it lacks it. Otherwise
     * heatValue is formatted, so 12000 gives "1.2W" plus the suffix.
     */
    public String formatHeatText(String heatText, int heatValue) {
        String normalizedHeatText = heatText != null ? StringsKt.trim(heatText).toString() : null;
        if (normalizedHeatText == null) {
            normalizedHeatText = "";
        }
        if (normalizedHeatText.length() > 0) {
            return StringsKt.contains(normalizedHeatText, "\u70ED\u5ea6", false)
                    ? normalizedHeatText
                    : normalizedHeatText + "\u70ED\u5ea6";
        }
        return formatHeat(heatValue) + "\u70ED\u5ea6";
    }

    /**
     * Passes getSearchId's result to ClickLog.INSTANCE.reportDjdzsClick, so hot-topic rows and empty
     * rows report 0.
     */
    public void logClick(DynamicListBean listBean) {
        int searchId = getSearchId(listBean);
        com.ixtezo.huiying.http.ClickLog.INSTANCE.reportDjdzsClick(searchId);
    }

    /**
     * Uses the same order as bindSearchHint. A present hot-topic name gives 0. An everyone-search
     * with a non-empty name gives hotId when it is positive, otherwise getId(). No usable source
     * gives 0. Names are not trimmed here.
     */
    public int getSearchId(DynamicListBean listBean) {
        String hotTopicName = listBean != null && listBean.getHotTopic() != null
                ? listBean.getHotTopic().displayName()
                : null;
        if (hotTopicName == null) {
            hotTopicName = "";
        }
        if (hotTopicName.length() > 0) {
            return 0;
        }
        if (listBean != null && listBean.getEveryoneSearch() != null) {
            if (listBean.getEveryoneSearch().displayName().length() == 0) {
                return 0;
            } else {
                Integer hotId = listBean.getEveryoneSearch().getHotId();
                if (hotId != null && hotId > 0) {
                    return hotId;
                }
                return listBean.getEveryoneSearch().getId();
            }
        }
        return 0;
    }

    /**
     * Unlike the other readers, trims the name and returns null when it is blank, so a
     * whitespace-only name counts as absent.
     */
    public String getEveryoneSearchName(DynamicListBean listBean) {
        if (listBean != null && listBean.getEveryoneSearch() != null) {
            String name = listBean.getEveryoneSearch().displayName();
            if (name != null) {
                String trimmed = StringsKt.trim(name).toString();
                if (trimmed.length() > 0) {
                    return trimmed;
                }
            }
        }
        return null;
    }

    /**
     * The view-free version of bindSearchHint's choice, returning the same values. That is the
     * topic tag, the everyone-search name as given, or the trimmed fallback; otherwise null.
     */
    public String resolveSearchKeyword(DynamicListBean listBean, String fallbackKeyword) {
        String searchName = listBean != null && listBean.getHotTopic() != null
                ? listBean.getHotTopic().displayName()
                : "";
        if (searchName == null) {
            searchName = "";
        }
        if (searchName.length() > 0) {
            return formatTopicTag(searchName);
        }

        String everyoneSearchName = listBean != null && listBean.getEveryoneSearch() != null
                ? listBean.getEveryoneSearch().displayName()
                : "";
        if (everyoneSearchName == null) {
            everyoneSearchName = "";
        }
        if (everyoneSearchName.length() > 0) {
            return everyoneSearchName;
        }

        String keyword = fallbackKeyword != null ? StringsKt.trim(fallbackKeyword).toString() : null;
        if (keyword != null && keyword.length() > 0) {
            return keyword;
        } else {
            return null;
        }
    }

    /**
     * Trims, strips one '#', then trims again, so " # abc " becomes "abc" and then "#abc". A blank
     * value or a lone "#" gives "" without a '#'.
     */
    public String formatTopicTag(String value) {
        String topic = StringsKt.trim(StringsKt.removePrefix(StringsKt.trim(value).toString(), "#")).toString();
        return topic.length() == 0 ? "" : "#" + topic;
    }
}
