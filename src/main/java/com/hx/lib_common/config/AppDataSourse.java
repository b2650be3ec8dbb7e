/*
 * Supplies the fixed content for the app's pages as freshly built lists: menu rows for the
 * personal page, category labels, groups of certificate photo specifications and background colour
 * choices. Every method is static, takes no arguments and builds a new ArrayList or array on each
 * call, so a caller may sort or edit its result without changing what later calls return, and the
 * methods share no state. The certificate groups reuse many of the same entries, and the search
 * list gathers most of them in one place. Entries always come back in the order they are added.
 */
package com.hx.lib_common.config;

import com.hx.lib_common.R;
import com.hx.lib_common.bean.CertificateResultBean;
import com.hx.lib_common.bean.ColourBean;
import com.hx.lib_common.bean.MineBean;

import java.util.ArrayList;
import java.util.List;

/*******
 * Description:页面静态数据获取
 */

public class AppDataSourse {

    /**
     * Builds seven menu rows, each pairing a mipmap icon with a label and a text value. Any caller
     * that reacts to a row by its index depends on this order, so inserting or removing a row
     * shifts every row after it.
     */
    public static List<MineBean> getMinne() {
        List<MineBean> list = new ArrayList<>();
        // Only the first two rows carry a non-empty third value; the other five pass an empty
        // string.
        list.add(new MineBean(R.mipmap.ic_my_service, "客服电话","13000000000"));
        list.add(new MineBean(R.mipmap.ic_my_service, "客服QQ","1000000000"));
        list.add(new MineBean(R.mipmap.ic_my_feedback, "意见反馈",""));
        list.add(new MineBean(R.mipmap.ic_my_about_us, "关于我们",""));
        // The last three rows all reuse the same ic_log_out icon, so the icon alone does not tell
        // these rows apart.
        list.add(new MineBean(R.mipmap.ic_log_out, "注销账号",""));
        list.add(new MineBean(R.mipmap.ic_log_out, "免费领取VIP",""));
        list.add(new MineBean(R.mipmap.ic_log_out, "填写邀请码",""));
        return list;
    }

    /**
     * Returns a new array of the six category labels. getHomeType returns the same six labels in
     * the same order as a list, and editing one method leaves the other unchanged.
     */
    public static String[] getTypeArray() {
        return new String[]{"常规寸照", "学生证类", "考试证类", "证件照类", "签证照类", "其它尺寸"};
    }

    /**
     * Six entries, several repeating ones from other groups with the same name and the same
     * trailing values but a different first value. For example, 小二寸 has 4 here and 2 in
     * getStockSizeList, and 国家司法考试 has 73 here and 94 in getIDPhotoList. 一寸 and 驾驶证 match their
     * counterparts in every value.
     */
    public static List<CertificateResultBean> getHomeHotList() {
        List<CertificateResultBean> list = new ArrayList<>();
        list.add(new CertificateResultBean(0, "一寸", 25, 35, 295, 413, 0));
        list.add(new CertificateResultBean(4, "小二寸", 35, 45, 413, 531, 0));
        list.add(new CertificateResultBean(73, "国家司法考试", 35, 53, 413, 626, 0));
        list.add(new CertificateResultBean(74, "驾驶证", 22, 32, 259, 377, 0));
        list.add(new CertificateResultBean(75, "学生证", 25, 35, 295, 413, 0));
        list.add(new CertificateResultBean(76, "22年考研", 45, 60, 531, 708, 0));
        return list;
    }

    /**
     * Same six labels as getTypeArray, added one by one. The group methods below are written in
     * the same order as these labels.
     */
    public static List<String> getHomeType() {
        List<String> list = new ArrayList<>();
        list.add("常规寸照");
        list.add("学生证类");
        list.add("考试证类");
        list.add("证件照类");
        list.add("签证照类");
        list.add("其它尺寸");

        return list;
    }

    //常规寸照
    public static List<CertificateResultBean> getStockSizeList() {
        // Seven entries. The first values are not in list order, since 77 sits between 4 and 5, so
        // code that needs that value must read it from the bean rather than derive it from the
        // position.
        List<CertificateResultBean> list = new ArrayList<>();
        list.add(new CertificateResultBean(0, "一寸", 25, 35, 295, 413, 0));
        list.add(new CertificateResultBean(1, "二寸", 35, 49, 413, 579, 0));
        list.add(new CertificateResultBean(2, "小二寸", 35, 45, 413, 531, 0));
        list.add(new CertificateResultBean(3, "小一寸", 22, 32, 260, 378, 0));
        list.add(new CertificateResultBean(4, "大一寸", 33, 48, 390, 567, 0));
        list.add(new CertificateResultBean(77, "大二寸", 35, 53, 413, 625, 0));
        list.add(new CertificateResultBean(5, "三寸", 55, 84, 649, 991, 0));
        return list;
    }

    //学生及考试类
    public static List<CertificateResultBean> getStudentClassList() {
        // Nine entries. Names repeat with different sizes: 成人自考 and 高考报名 each appear twice with
        // different middle values, so a name alone does not pick out one entry.
        List<CertificateResultBean> list = new ArrayList<>();

        list.add(new CertificateResultBean(78, "毕业照", 35, 49, 413, 578, 0));
        list.add(new CertificateResultBean(8, "成人自考", 30, 40, 360, 480, 0));
        list.add(new CertificateResultBean(9, "高考报名", 46, 65, 545, 763, 0));
        list.add(new CertificateResultBean(10, "成人自考", 34, 51, 400, 600, 0));
        list.add(new CertificateResultBean(11, "高考报名", 41, 54, 480, 640, 0));
        list.add(new CertificateResultBean(79, "学历证书照", 33, 48, 389, 556, 0));
        list.add(new CertificateResultBean(12, "专升本考试", 25, 38, 300, 450, 0));
        list.add(new CertificateResultBean(13, "小学登记报名", 11, 15, 125, 175, 0));
        // The only entry in this group whose last argument is 2 rather than 0. getSearchResultList
        // repeats it with the same 2 but a different first value.
        list.add(new CertificateResultBean(14, "全国高等教育自学考试", 12, 16, 144, 192,2));
        return list;
    }

    //其他考试类
    public static List<CertificateResultBean> getExamsList() {
        // Thirteen entries. First values are not unique across groups: 8 here belongs to 事业单位,
        // while getStudentClassList uses 8 for 成人自考, and 9 to 13 are likewise used in both methods
        // for different names.
        List<CertificateResultBean> list = new ArrayList<>();
        list.add(new CertificateResultBean(80, "幼师资格证", 25, 35, 295, 413, 0));
        list.add(new CertificateResultBean(81, "教师资格证", 32, 43, 377, 507, 0));
        list.add(new CertificateResultBean(86, "护士资格证", 35, 45, 413, 531, 0));
        list.add(new CertificateResultBean(82, "会计师", 25, 35, 295, 413, 0));
        list.add(new CertificateResultBean(83, "税务师考试", 25, 35, 295, 413, 0));
        list.add(new CertificateResultBean(8, "事业单位", 10, 13, 120, 160, 0));
        list.add(new CertificateResultBean(84, "韩语考试", 30, 40, 354, 472, 0));
        list.add(new CertificateResultBean(85, "日语考试", 30, 40, 354, 472, 0));
        list.add(new CertificateResultBean(9, "英语四六级考试", 12, 16, 144, 192, 0));
        // The five 英语四六级考试 rows share one name and differ only in their first value and middle
        // values; the rows with 12 and 13 carry identical values after the name, so a list built
        // from them shows two rows that look the same.
        list.add(new CertificateResultBean(10, "英语四六级考试", 33, 48, 144, 192, 0));
        list.add(new CertificateResultBean(11, "英语四六级考试", 25, 35, 295, 413, 0));
        list.add(new CertificateResultBean(12, "英语四六级考试", 12, 16, 144, 192, 0));
        list.add(new CertificateResultBean(13, "英语四六级考试", 12, 16, 144, 192, 0));

        return list;
    }

    //证件照类
    public static List<CertificateResultBean> getIDPhotoList() {
        // Eleven entries with first values 87 to 97 in ascending order. getSearchResultList
        // repeats each of them with exactly the same values, so an edit here needs the matching
        // edit there to keep the two in step.
        List<CertificateResultBean> list = new ArrayList<>();
        list.add(new CertificateResultBean(87, "医保证", 26, 32, 358, 441, 0));
        list.add(new CertificateResultBean(88, "健康证", 25, 35, 295, 413, 0));
        list.add(new CertificateResultBean(89, "警官证", 34, 45, 401, 531, 0));
        list.add(new CertificateResultBean(90, "建造师", 33, 48, 389, 556, 0));
        list.add(new CertificateResultBean(91, "考研照", 33, 48, 389, 556, 0));
        list.add(new CertificateResultBean(92, "一级建造师", 25, 35, 295, 413, 0));
        list.add(new CertificateResultBean(93, "二级建造师", 25, 34, 295, 401, 0));
        list.add(new CertificateResultBean(94, "国家司法考试", 35, 53, 413, 626, 0));
        list.add(new CertificateResultBean(95, "人力资源管理师", 35, 49, 413, 578, 0));
        list.add(new CertificateResultBean(96, "人力资源资格证", 14, 18, 165, 212, 0));
        list.add(new CertificateResultBean(97, "雅思", 33, 48, 389, 566, 0));
        return list;
    }

    //各国签证
    public static List<CertificateResultBean> getLanguageResultList() {
        // Twenty entries. The first is 98, and the rest run 54 to 72. getSearchResultList repeats
        // the entries from 日本签证 onward with the same sizes but under other first values, for
        // example 日本签证 is 54 here and 14 there.
        List<CertificateResultBean> list = new ArrayList<>();

        list.add(new CertificateResultBean(98, "俄罗斯签证", 35, 45, 413, 531, 0));
        // Several entries have equal third and fourth values and equal fifth and sixth values, as
        // here with 45, 45 and 531, 531, or 美国签证 with 51, 51 and 600, 600. Code that lays these
        // out should not assume the two values differ.
        list.add(new CertificateResultBean(54, "日本签证", 45, 45, 531, 531, 0));
        list.add(new CertificateResultBean(55, "美国签证", 51, 51, 600, 600, 0));
        list.add(new CertificateResultBean(56, "泰国签证", 40, 60, 472, 708, 0));
        list.add(new CertificateResultBean(57, "缅甸签证", 35, 45, 413, 531, 0));
        list.add(new CertificateResultBean(58, "意大利签证", 35, 40, 413, 472, 0));
        list.add(new CertificateResultBean(59, "印度签证（二英寸）", 50, 50, 590, 590, 0));
        list.add(new CertificateResultBean(60, "阿根廷签证", 40, 40, 472, 472, 0));
        list.add(new CertificateResultBean(61, "新加坡签证", 34, 44, 400, 514, 0));
        list.add(new CertificateResultBean(62, "马来西亚签证", 35, 50, 413, 590, 0));
        list.add(new CertificateResultBean(63, "肯尼亚签证", 50, 50, 591, 591, 0));
        list.add(new CertificateResultBean(64, "以色列签证", 51, 51, 591, 591, 0));
        list.add(new CertificateResultBean(65, "中国签证", 33, 48, 390, 567, 0));
        list.add(new CertificateResultBean(66, "越南签证", 40, 60, 472, 708, 0));
        list.add(new CertificateResultBean(67, "墨西哥签证", 31, 39, 366, 461, 0));
        list.add(new CertificateResultBean(68, "冰岛签证", 40, 50, 413, 531, 0));
        list.add(new CertificateResultBean(69, "巴西签证", 40, 50, 413, 531, 0));
        list.add(new CertificateResultBean(70, "签证采集", 30, 40, 354, 472, 0));
        list.add(new CertificateResultBean(71, "挪威签证", 40, 50, 472, 590, 0));
        list.add(new CertificateResultBean(72, "通用签证（小二寸）", 35, 45, 413, 531, 0));
        return list;
    }


    //其它尺寸
    public static List<CertificateResultBean> getOtherList() {
        // A single entry. getSearchResultList contains the same entry, with first value 99 and the
        // same sizes.
        List<CertificateResultBean> list = new ArrayList<>();
        list.add(new CertificateResultBean(99, "证件照", 25, 35, 295, 413, 0));
        return list;
    }


    //搜索
    public static List<CertificateResultBean> getSearchResultList() {
        // Sixty-four entries in one flat list. It opens with eight size entries numbered 0 to 7,
        // two of which, 四寸 and 五寸, appear in no other method here. It then appends copies of the
        // exam, visa, student, ID, other and home entries.
        List<CertificateResultBean> list = new ArrayList<>();

        // A search over this list can return several rows for one name. 英语四六级考试 appears five
        // times, 事业单位 twice with identical values, and 成人自考 and 高考报名 twice each with different
        // sizes.
        list.add(new CertificateResultBean(0, "一寸", 25, 35, 295, 413, 0));
        list.add(new CertificateResultBean(1, "小一寸", 22, 32, 260, 378, 0));
        list.add(new CertificateResultBean(2, "大一寸", 33, 48, 390, 567, 0));
        list.add(new CertificateResultBean(3, "二寸", 35, 49, 413, 579, 0));
        list.add(new CertificateResultBean(4, "小二寸", 35, 45, 413, 531, 0));
        list.add(new CertificateResultBean(5, "三寸", 55, 84, 649, 991, 0));
        list.add(new CertificateResultBean(6, "四寸", 76, 102, 898, 1205, 0));
        list.add(new CertificateResultBean(7, "五寸", 89, 127, 1050, 1499, 0));
        list.add(new CertificateResultBean(8, "事业单位", 10, 13, 120, 160, 0));
        list.add(new CertificateResultBean(9, "英语四六级考试", 12, 16, 144, 192, 0));
        list.add(new CertificateResultBean(10, "英语四六级考试", 33, 48, 144, 192, 0));
        list.add(new CertificateResultBean(11, "英语四六级考试", 25, 35, 295, 413, 0));
        list.add(new CertificateResultBean(12, "英语四六级考试", 12, 16, 144, 192, 0));
        list.add(new CertificateResultBean(13, "英语四六级考试", 12, 16, 144, 192, 0));
        list.add(new CertificateResultBean(14, "日本签证", 45, 45, 531, 531, 0));
        list.add(new CertificateResultBean(15, "美国签证", 51, 51, 600, 600, 0));
        list.add(new CertificateResultBean(16, "泰国签证", 40, 60, 472, 708, 0));
        list.add(new CertificateResultBean(17, "缅甸签证", 35, 45, 413, 531, 0));
        list.add(new CertificateResultBean(18, "意大利签证", 35, 40, 413, 472, 0));
        list.add(new CertificateResultBean(19, "印度签证（二英寸）", 50, 50, 590, 590, 0));
        list.add(new CertificateResultBean(20, "阿根廷签证", 40, 40, 472, 472, 0));
        list.add(new CertificateResultBean(21, "新加坡签证", 34, 44, 400, 514, 0));
        list.add(new CertificateResultBean(22, "马来西亚签证", 35, 50, 413, 590, 0));
        list.add(new CertificateResultBean(23, "肯尼亚签证", 50, 50, 591, 591, 0));
        list.add(new CertificateResultBean(24, "以色列签证", 51, 51, 591, 591, 0));
        list.add(new CertificateResultBean(25, "中国签证", 33, 48, 390, 567, 0));
        list.add(new CertificateResultBean(26, "越南签证", 40, 60, 472, 708, 0));
        list.add(new CertificateResultBean(27, "墨西哥签证", 31, 39, 366, 461, 0));
        list.add(new CertificateResultBean(28, "冰岛签证", 40, 50, 413, 531, 0));
        list.add(new CertificateResultBean(29, "巴西签证", 40, 50, 413, 531, 0));
        list.add(new CertificateResultBean(20, "签证采集", 30, 40, 354, 472, 0));
        list.add(new CertificateResultBean(31, "挪威签证", 40, 50, 472, 590, 0));
        list.add(new CertificateResultBean(32, "通用签证（小二寸）", 35, 45, 413, 531, 0));
        list.add(new CertificateResultBean(33, "成人自考", 30, 40, 360, 480, 0));
        list.add(new CertificateResultBean(34, "高考报名", 46, 65, 545, 763, 0));
        list.add(new CertificateResultBean(35, "成人自考", 34, 51, 400, 600, 0));
        list.add(new CertificateResultBean(36, "高考报名", 41, 54, 480, 640, 0));
        list.add(new CertificateResultBean(37, "专升本考试", 25, 38, 300, 450, 0));
        list.add(new CertificateResultBean(38, "小学登记报名", 11, 15, 125, 175, 0));
        // Keeps the last argument 2 seen on the matching entry in getStudentClassList; every other
        // entry in this list passes 0.
        list.add(new CertificateResultBean(39, "全国高等教育自学考试", 12, 16, 144, 192,2));
        list.add(new CertificateResultBean(99, "证件照", 25, 35, 295, 413, 0));
        list.add(new CertificateResultBean(98, "俄罗斯签证", 35, 45, 413, 531, 0));
        list.add(new CertificateResultBean(87, "医保证", 26, 32, 358, 441, 0));
        list.add(new CertificateResultBean(88, "健康证", 25, 35, 295, 413, 0));
        list.add(new CertificateResultBean(89, "警官证", 34, 45, 401, 531, 0));
        list.add(new CertificateResultBean(90, "建造师", 33, 48, 389, 556, 0));
        list.add(new CertificateResultBean(91, "考研照", 33, 48, 389, 556, 0));
        list.add(new CertificateResultBean(92, "一级建造师", 25, 35, 295, 413, 0));
        list.add(new CertificateResultBean(93, "二级建造师", 25, 34, 295, 401, 0));
        list.add(new CertificateResultBean(94, "国家司法考试", 35, 53, 413, 626, 0));
        list.add(new CertificateResultBean(95, "人力资源管理师", 35, 49, 413, 578, 0));
        list.add(new CertificateResultBean(96, "人力资源资格证", 14, 18, 165, 212, 0));
        list.add(new CertificateResultBean(97, "雅思", 33, 48, 389, 566, 0));
        list.add(new CertificateResultBean(80, "幼师资格证", 25, 35, 295, 413, 0));
        list.add(new CertificateResultBean(81, "教师资格证", 32, 43, 377, 507, 0));
        list.add(new CertificateResultBean(86, "护士资格证", 35, 45, 413, 531, 0));
        list.add(new CertificateResultBean(82, "会计师", 25, 35, 295, 413, 0));
        list.add(new CertificateResultBean(83, "税务师考试", 25, 35, 295, 413, 0));
        list.add(new CertificateResultBean(8, "事业单位", 10, 13, 120, 160, 0));
        list.add(new CertificateResultBean(84, "韩语考试", 30, 40, 354, 472, 0));
        list.add(new CertificateResultBean(85, "日语考试", 30, 40, 354, 472, 0));
        list.add(new CertificateResultBean(78, "毕业照", 35, 49, 413, 578, 0));
        list.add(new CertificateResultBean(74, "驾驶证", 22, 32, 259, 377, 0));
        list.add(new CertificateResultBean(76, "22年考研", 45, 60, 531, 708, 0));
        return list;
    }


    //基础底色
    public static List<ColourBean> getBasicColorList() {
        // Seven solid colours, each pairing an R.color resource with 1. In this file the second
        // argument is 1 for every R.color entry and 2 for every R.drawable entry.
        List<ColourBean> list = new ArrayList<>();
        list.add(new ColourBean(R.color.col_1, 1));
        list.add(new ColourBean(R.color.col_2, 1));
        list.add(new ColourBean(R.color.col_3, 1));
        list.add(new ColourBean(R.color.col_21, 1));
        list.add(new ColourBean(R.color.col_22, 1));
        list.add(new ColourBean(R.color.col_23, 1));
        list.add(new ColourBean(R.color.col_30, 1));
        return list;
    }

    //高级颜色
    public static List<ColourBean> getAdvancedColorList() {
        // Eight bg_photo drawables numbered 1 to 8, each paired with 2. getAdvancedShowColorList
        // lists bg_circle drawables 1 to 8 in the same order, so index i in one list lines up with
        // index i in the other. Adding to only one of them would leave the two lists with
        // different lengths.
        List<ColourBean> list = new ArrayList<>();
        list.add(new ColourBean(R.drawable.bg_photo_1, 2));
        list.add(new ColourBean(R.drawable.bg_photo_2, 2));
        list.add(new ColourBean(R.drawable.bg_photo_3, 2));
        list.add(new ColourBean(R.drawable.bg_photo_4, 2));
        list.add(new ColourBean(R.drawable.bg_photo_5, 2));
        list.add(new ColourBean(R.drawable.bg_photo_6, 2));
        list.add(new ColourBean(R.drawable.bg_photo_7, 2));
        list.add(new ColourBean(R.drawable.bg_photo_8, 2));
        return list;
    }

    //高级颜色展示
    public static List<ColourBean> getAdvancedShowColorList() {
        // Same length and numbering as getAdvancedColorList, using bg_circle drawables instead of
        // bg_photo ones, with the same second argument 2.
        List<ColourBean> list = new ArrayList<>();
        list.add(new ColourBean(R.drawable.bg_circle_1, 2));
        list.add(new ColourBean(R.drawable.bg_circle_2, 2));
        list.add(new ColourBean(R.drawable.bg_circle_3, 2));
        list.add(new ColourBean(R.drawable.bg_circle_4, 2));
        list.add(new ColourBean(R.drawable.bg_circle_5, 2));
        list.add(new ColourBean(R.drawable.bg_circle_6, 2));
        list.add(new ColourBean(R.drawable.bg_circle_7, 2));
        list.add(new ColourBean(R.drawable.bg_circle_8, 2));
        return list;
    }


    //糖果色
    public static List<ColourBean> getCandyColorList() {
        // Seven more R.color entries paired with 1. Together with getBasicColorList, the two
        // methods use col_1 to col_3 and col_21 to col_31, each exactly once, so a new colour
        // resource needs its own entry in one of them.
        List<ColourBean> list = new ArrayList<>();
        list.add(new ColourBean(R.color.col_24, 1));
        list.add(new ColourBean(R.color.col_25, 1));
        list.add(new ColourBean(R.color.col_26, 1));
        list.add(new ColourBean(R.color.col_27, 1));
        list.add(new ColourBean(R.color.col_28, 1));
        list.add(new ColourBean(R.color.col_29, 1));
        list.add(new ColourBean(R.color.col_31, 1));
        return list;
    }

}
