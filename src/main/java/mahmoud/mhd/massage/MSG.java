package mahmoud.mhd.massage;

/** One message: its id, its text and 1 when it is a favourite. */
public class MSG {
    private final int id;
    private final String title;
    private final int fav;

    public MSG(int id, String title, int fav) {
        this.id = id;
        this.title = title;
        this.fav = fav;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getFav() {
        return fav;
    }
}
