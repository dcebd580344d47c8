/*
 * Turns text containing <em>…</em> markers into a SpannableString with the markers removed. Each
 * marked piece is colored when its lowercase form is contained in the lowercase keywords. A first
 * pass records each marked piece and its span in the raw text. A second pass rebuilds the text
 * without markers and rewrites each record's start and end to positions in the new text. A third
 * pass sets the color spans. Text without any marker comes back unchanged.
 */
package com.selmetia.ds.category.search;

import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchRegexUtils {
    /**
     * The lazy group captures the shortest text between markers, so "<em>a</em>x<em>b</em>" yields
     * "a" and "b" rather than one match.
     */
    private static String regex = "<em>(.*?)</em>";


    public static SpannableString getSpannableString(@NonNull String name, String keyWords) {
        List<MData> resultList = new ArrayList<>();
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(name);
        while (m.find()) {
            String str = m.group(1);
            // The end falls just past this match's closing marker. For "<em>ab</em>cd", m.start(1)
            // is 4, plus 2 for "ab" and 5 for "</em>", gives 11.
            int end = m.start(1) + str.length() + "</em>".length();
            String temp = name.substring(end, name.length());
            // Handles a next opening marker separated only by whitespace. For example, with temp =
            // "  <em>c</em>", the first '>' is at 5, so tempStart is 6 and diff is 2, and two
            // spaces are appended to str.
            if (temp.trim().startsWith("<em>")) {
                int tempStart = temp.indexOf(">") + 1;

                //记录到最后"</em>"的长度
                end += tempStart;

                //为了和源文件一样,需要添加空格
                int diff = tempStart - "<em>".length();
                if (diff > 0) {
                    while (--diff > -1) {
                        str += ' ';
                    }
                }
            }


            // The start is the '<' of the opening marker in the raw text. Whether the piece gets
            // colored is decided now from the keywords.
            resultList.add(new MData(m.start(), end, str, isContain(keyWords, str)));
        }
        SpannableString string;
        if (!resultList.isEmpty()) {
            MData first = resultList.get(0);
            if (first != null) {
                // Text before the first marker is copied unchanged.
                String newStr = name.substring(0, first.start);

                // Every match is added without its markers, with the text between matches and the
                // tail of the name; a gap folded into the match before is not added twice.
                int lastEnd = first.start;
                for (int i = 0, size = resultList.size(); i < size; i++) {
                    MData mData = resultList.get(i);
                    if (mData.getStart() > lastEnd) {
                        newStr += name.substring(lastEnd, mData.getStart());
                    }
                    lastEnd = mData.getEnd();
                    // From here on, start and end refer to positions in the rebuilt text, which
                    // the span pass relies on.
                    mData.setStart(newStr.length());
                    newStr += mData.getString();
                    mData.setEnd(newStr.length());
                }
                // The text after the last closing marker is appended.
                newStr += name.substring(lastEnd, name.length());
                string = new SpannableString(newStr);
                for (int i = 0, size = resultList.size(); i < size; i++) {
                    MData mData = resultList.get(i);
                    if (mData.isKeyWords()) {
                        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a piece
                        // uncolored.
                        string.setSpan(new ForegroundColorSpan(Itn.getColor(R.color.tv_ff6666_ff7979)), mData.getStart(), mData.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                return string;
            }
        }
        string = new SpannableString(name);
        return string;
    }

    /**
     * Records one marked piece: its text and its start and end, first in the raw text and then in
     * the rebuilt text, plus whether it is colored.
     */
    static class MData {
        private int start;
        private int end;
        private String string;
        private boolean isKeyWords;

        public MData(int start, int end, String string, boolean isKeyWords) {
            this.start = start;
            this.end = end;
            this.string = string;
            this.isKeyWords = isKeyWords;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public String getString() {
            return string;
        }

        public void setString(String string) {
            this.string = string;
        }

        public boolean isKeyWords() {
            return isKeyWords;
        }

        public void setKeyWords(boolean keyWords) {
            isKeyWords = keyWords;
        }
    }
    private static boolean isContain(String keyWords, String result) {
        if (keyWords != null && result != null) {
            // This checks whether the keywords contain the piece, not the reverse. With keywords
            // "Red Shirt", the piece "red" matches but "reds" does not. Null keywords color
            // nothing.
            return keyWords.toLowerCase().contains(result.toLowerCase());
        }
        return false;
    }
}
