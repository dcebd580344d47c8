/*
 * Shared constants for toast implementations: duration codes 0 and 1, and five layout type codes
 * numbered 1 to 5.
 */
package tech.dalbero.sh.widget.toast;

interface IToastEvn {

    //替代原版Toast.LENGTH_SHORT
    int LENGTH_SHORT = 0;
    //替代原版Toast.LENGTH_LONG
    int LENGTH_LONG = 1;

    //样式一：两行（两个文本，一个图片）
    int TYPE_TOW_ROW_IMG_STR_STR = 1;
    //样式二：一行（一个文本，一个图片）
    int TYPE_ONE_ROW_IMG_STR = 2;
    //样式三：一行（一个文本）
    int TYPE_ONE_ROW_STR = 3;
    //样式四：一行（一个图片）
    int TYPE_ONE_ROW_IMG = 4;
    //样式五：两行（一个文本，一个图片）
    int TYPE_TWO_ROW_IMG_STR = 5;
}
