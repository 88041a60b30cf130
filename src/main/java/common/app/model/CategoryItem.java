package common.app.model;

/**
 * One item of a category: its title and the URL of its image.
 */
public class CategoryItem {

    private final String threefenlei;
    private final String tupian;

    /**
     * Both values are final: they are set here and never change.
     */
    public CategoryItem(String threefenlei, String tupian) {
        this.threefenlei = threefenlei;
        this.tupian = tupian;
    }

    public String getThreefenlei() {
        return threefenlei;
    }

    public String getTupian() {
        return tupian;
    }
}
