// Stand-in for the chat UI helpers' SimpleCommonUtils (jiguang.chat.utils): the emoticon filter,
// which turns emoticon codes in a text into pictures. No emoticon set ships here, so the text
// comes back as it is, as a Spannable.
package jiguang.chat.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

public class SimpleCommonUtils {
    public static Spannable spannableEmoticonFilter(TextView textView, String content) {
        return new SpannableString(content);
    }
}
