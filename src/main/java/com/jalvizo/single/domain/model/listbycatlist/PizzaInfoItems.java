/*
 * Describes one pizza record, filled either by a full positional constructor or by Gson through
 * the @SerializedName keys on each field. All values are Strings, including flags, counts, sort
 * keys and points, and no conversion or validation happens here. The class offers only getters, so
 * after creation its values change only through reflection such as Gson's field binding. It is
 * Serializable so whole instances can be passed through Java object serialization.
 */
package com.jalvizo.single.domain.model.listbycatlist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serialization works because every field is a String; a field of a non-serializable type would
 * make writing an instance fail.
 */
public class PizzaInfoItems implements Serializable {

    /**
     * All 33 parameters are Strings, so passing two of them in swapped order still compiles and
     * silently stores values in the wrong fields; callers must follow this exact order. Gson's
     * field binding sets the annotated fields directly instead of passing JSON values through this
     * constructor.
     */
    public PizzaInfoItems(String pizza_id, String restaurant_id, String category_id, String pizza_base_id, String happy_hours_id,
                          String title, String description, String cn_name, String cn_description, String active, String picture,
                          String thumb, String is_vegan, String is_hot, String is_reduced, String free_toppings, String pizza_sort,
                          String status,String printer_id,String printer_type,String organic_content,String online,String is_vat,
                          String is_servicetax,String is_localtax,String is_othertax,String points,String min_qty,
                          String print_products_flag,String print_sequence,String is_stamp,String stamp_count,String inshop_ordering){
        this.pizza_id = pizza_id;
        this.restaurant_id = restaurant_id;
        this.category_id = category_id;
        this.pizza_base_id = pizza_base_id;
        this.happy_hours_id = happy_hours_id;
        this.title = title;
        this.description = description;
        this.cn_name = cn_name;
        this.cn_description = cn_description;
        this.active = active;
        this.picture = picture;
        this.thumb = thumb;
        this.is_vegan = is_vegan;
        this.is_hot = is_hot;
        this.is_reduced = is_reduced;
        this.free_toppings = free_toppings;
        this.pizza_sort = pizza_sort;
        this.status = status;
        this.printer_id = printer_id;
        this.printer_type = printer_type;
        this.organic_content = organic_content;
        this.online = online;
        this.is_vat = is_vat;
        this.is_servicetax = is_servicetax;
        this.is_localtax = is_localtax;
        this.is_othertax = is_othertax;
        this.points = points;
        this.min_qty = min_qty;
        this.print_products_flag = print_products_flag;
        this.print_sequence = print_sequence;
        this.is_stamp = is_stamp;
        this.stamp_count = stamp_count;
        this.inshop_ordering = inshop_ordering;
    }


    /**
     * The annotation value is the JSON key; editing it while the server keeps the old key leaves
     * this field null after parsing.
     */
    @SerializedName("pizza_id")
    private String pizza_id;

    @SerializedName("restaurant_id")
    private String restaurant_id;

    /**
     * There are no setters, so code that needs a changed value must build a new instance through
     * the constructor.
     */
    public String getPizza_id() {
        return pizza_id;
    }

    public String getRestaurant_id() {
        return restaurant_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getPizza_base_id() {
        return pizza_base_id;
    }

    public String getHappy_hours_id() {
        return happy_hours_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCn_name() {
        return cn_name;
    }

    public String getCn_description() {
        return cn_description;
    }

    public String getActive() {
        return active;
    }

    public String getPicture() {
        return picture;
    }

    public String getThumb() {
        return thumb;
    }

    public String getIs_vegan() {
        return is_vegan;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public String getIs_reduced() {
        return is_reduced;
    }

    public String getFree_toppings() {
        return free_toppings;
    }

    public String getPizza_sort() {
        return pizza_sort;
    }

    /**
     * Declared after the getters; Gson maps by annotation, so field position does not matter.
     */
    @SerializedName("category_id")
    private String category_id;

    @SerializedName("pizza_base_id")
    private String pizza_base_id;

    @SerializedName("happy_hours_id")
    private String happy_hours_id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("cn_name")
    private String cn_name;

    @SerializedName("cn_description")
    private String cn_description;

    @SerializedName("active")
    private String active;

    @SerializedName("picture")
    private String picture;

    @SerializedName("thumb")
    private String thumb;

    /**
     * Yes/no attributes stay raw text; callers decide which strings count as true.
     */
    @SerializedName("is_vegan")
    private String is_vegan;

    @SerializedName("is_hot")
    private String is_hot;

    @SerializedName("is_reduced")
    private String is_reduced;

    /**
     * Free toppings arrive as text; a caller using it as a count must parse it and handle null or
     * non-numeric input.
     */
    @SerializedName("free_toppings")
    private String free_toppings;

    /**
     * Ordering pizzas by this string directly puts "10" before "9"; parse it to compare
     * numerically.
     */
    @SerializedName("pizza_sort")
    private String pizza_sort;

    @SerializedName("status")
    private String status;

    @SerializedName("printer_id")
    private String printer_id;

    @SerializedName("printer_type")
    private String printer_type;

    @SerializedName("organic_content")
    private String organic_content;

    @SerializedName("online")
    private String online;

    /**
     * Tax flags are kept unchanged and not combined here; any tax decision belongs to the caller.
     */
    @SerializedName("is_vat")
    private String is_vat;

    @SerializedName("is_servicetax")
    private String is_servicetax;

    @SerializedName("is_localtax")
    private String is_localtax;

    @SerializedName("is_othertax")
    private String is_othertax;

    /**
     * Points as text; arithmetic needs parsing, and an absent key leaves null.
     */
    @SerializedName("points")
    private String points;

    /**
     * Minimum quantity stored as a string, so a check like quantity >= min_qty requires parsing
     * first.
     */
    @SerializedName("min_qty")
    private String min_qty;

    @SerializedName("print_products_flag")
    private String print_products_flag;

    /**
     * Print order as text; sorting without parsing gives "10" before "2".
     */
    @SerializedName("print_sequence")
    private String print_sequence;

    @SerializedName("is_stamp")
    private String is_stamp;

    /**
     * Stamp count stays a string; combined with is_stamp only by callers, since this class links
     * no fields.
     */
    @SerializedName("stamp_count")
    private String stamp_count;

    /**
     * Last positional constructor argument; adding a field means extending both the constructor
     * list and this annotated set so both creation paths fill it.
     */
    @SerializedName("inshop_ordering")
    private String inshop_ordering;

    public String getStatus() {
        return status;
    }

    public String getPrinter_id() {
        return printer_id;
    }

    public String getPrinter_type() {
        return printer_type;
    }

    public String getOrganic_content() {
        return organic_content;
    }

    public String getOnline() {
        return online;
    }

    public String getIs_vat() {
        return is_vat;
    }

    public String getIs_servicetax() {
        return is_servicetax;
    }

    public String getIs_localtax() {
        return is_localtax;
    }

    public String getIs_othertax() {
        return is_othertax;
    }

    public String getPoints() {
        return points;
    }

    public String getMin_qty() {
        return min_qty;
    }

    public String getPrint_products_flag() {
        return print_products_flag;
    }

    public String getPrint_sequence() {
        return print_sequence;
    }

    public String getIs_stamp() {
        return is_stamp;
    }

    public String getStamp_count() {
        return stamp_count;
    }

    public String getInshop_ordering() {
        return inshop_ordering;
    }

}
