/*
 * Static catalogue of articles: getData builds a fresh list of entries, each holding an image URL,
 * a title, two empty fields and a relative text file path. The class implements the adapter
 * library's MultiItemEntity with a fixed type, and Serializable so an entry can be passed along as
 * a whole.
 */
package tai.dan.dammu.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleModel implements MultiItemEntity, Serializable {
    /**
     * Public mutable fields with no null checks; getData fills title2 and time with empty strings
     * for every entry.
     */
    public String img;
    public String title;
    public String title2;
    public String time;
    /**
     * Relative path such as a1/t7.txt; what it is resolved against is decided by the code that
     * reads it.
     */
    public String filePath;

    /**
     * Stores the arguments as given, with no null or format checks.
     */
    public ArticleModel(String img, String title, String title2, String time, String filePath) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.filePath = filePath;
    }

    /**
     * Allocates a new ArrayList on each call, so callers may sort or trim their copy without
     * affecting others; the 17 entries come in a fixed order, t7 through t17 first and then t1
     * through t6.
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> models = new ArrayList<>();
        models.add(new ArticleModel("https://www.tanmizhi.com/img/allimg/07/20-1ZH61S456.jpg", "打call是什么意思?为了某人疯狂荧光棒(表示喜欢支持)", "", "", "a1/t7.txt"));
        models.add(new ArticleModel("http://img.mp.itc.cn/upload/20161018/46209f57ad094b06bdf68229f0d5256d_th.jpg", "如何有效地靠近自己的爱豆？ ", "", "", "a1/t8.txt"));
        models.add(new ArticleModel("https://pics4.baidu.com/feed/3bf33a87e950352a12f584b640231ff9b3118b60.jpeg@f_auto?token=813d65c536935d2df1a723569d8285c6","顶流、大花齐聚阵，快来给自家爱豆打call","","","a1/t9.txt"));
        models.add(new ArticleModel("https://p6.itc.cn/q_70/images03/20221029/b5991bdbce43492894355cd1a0cef9e2.jpeg","为爱豆打call可不只有“买奶”，还要让TA霸占我的衣橱 ","","","a1/t10.txt"));
        models.add(new ArticleModel("http://p1.ifengimg.com/cmpp/2016/05/13/14/b8d90a36-a8de-4ff9-9b8a-302aec6dc358_size59_w600_h400.jpeg-contentimage", "追欧巴该如何应援？看看韩国那些千奇百怪的应援方式","","","a1/t11.txt"));
        models.add(new ArticleModel("http://k.sinaimg.cn/n/sinacn16/132/w580h352/20180422/a4f9-fznefkh7637949.jpg/w700d1q75cms.jpg?by=cms_fixed_width", "追星不知道如何应援？安利那些千奇百怪的应援方式！","","","a1/t12.txt"));
        models.add(new ArticleModel("https://pics5.baidu.com/feed/dbb44aed2e738bd4c089bbb8aee1d4d1267ff904.jpeg@f_auto?token=c6f6d95c045dd81e5ecd0039a170b7a8", "饭圈的应援方式让人读不懂：买星星已经落伍，赠爵位成新趋势","","","a1/t13.txt"));
        models.add(new ArticleModel("https://pic2.zhimg.com/80/v2-6ba05d776a969526fc4fd8d901a53655_720w.webp", "粉丝应援哪家强？饭圈专业追星姿势了解一下","","","a1/t14.txt"));
        models.add(new ArticleModel("https://image2.cn10.cn/upload/images/20230722/16314455812_640x427.jpg", "女团应援文案短句 花式应援文案 饭圈打call万能句子","","","a1/t15.txt"));
        models.add(new ArticleModel("https://pics3.baidu.com/feed/aa64034f78f0f7361b7cea17f566021deac413da.jpeg@f_auto?token=a1dd208ca40ab429c43c4837a2b2be5a&s=7B22DC4FC4673D17F528892803006053", "粉丝简易安利手册：为爱豆的奋斗添一份助力","","","a1/t16.txt"));
        models.add(new ArticleModel("https://pic4.zhimg.com/80/v2-d7508c58fcaf755d9fa10da84609266f_720w.webp", "给爱豆送大米？送花圈？！来看看你不知道的中韩明星应援文化","","","a1/t17.txt"));
        models.add(new ArticleModel("http://mmbiz.qpic.cn/mmbiz_jpg/SIQMacoF3vCMwibkVDGrMJfhRo2t7GkdpibdzL6nQicvibmLJaxN7ttpQGp10m3MMIe5Qvp99zB3ql9wcYiaibjd49xg/640.jpeg?wxfrom=5&wx_lazy=1&wx_co=1", "爆红流行语“打call”，究竟什么意思", "","","a1/t1.txt"));
        models.add(new ArticleModel("http://pic.iask.cn/fimg/399591509952.jpg", "打call装备介绍", "","","a1/t2.txt"));
        models.add(new ArticleModel("https://upload-images.jianshu.io/upload_images/5349034-68578daf4629573d.jpg?imageMogr2/auto-orient/strip|imageView2/2/w/1200/format/webp", "打call到底怎么打？", "","","a1/t3.txt"));
        models.add(new ArticleModel("https://i0.hdslb.com/bfs/article/91c93eb75e9f8f7d9f1e12f6b77c9eeb71f9926c.jpg@1256w_886h_!web-article-pic.jpg", "emmm...这才是正确的打call方式", "","","a1/t4.txt"));
        models.add(new ArticleModel("https://t12.baidu.com/it/app=49&f=JPEG&fm=173&fmt=auto&u=170268254%2C3869684830?w=395&h=257&s=E5AEB557DED053E10C18357A0300A067", "还在为Pick爱豆的排名而烦恼吗？来春春教你如何快速打Call！","","","a1/t5.txt"));
        models.add(new ArticleModel("https://t10.baidu.com/it/fm=173&fmt=auto&h=323&img_JPEG=&s=3B39768678B17A0724228F640300907B&u=443440824%2C1155828879&w=640", "追星之路，用你热爱的方式为爱豆打call","","","a1/t6.txt"));
        return models;
    }

    /**
     * Returns 0 for every instance, so a multi-type adapter from the library puts each article
     * under one view type; a different layout per entry would need a different value here.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
