/*
 * Plain holder for one promoted app: strings for its name, logo, package, banner and texts, plus
 * an int flag, each with an accessor.
 */
package unnamed;

/**
 * One promoted app from the config's MORE_APP list, as getMoreApps reads it. The short description
 * is the one the Softag views show, through getDescription.
 */
public class MoreApp {
    public String name;
    public String logo;
    public String packageName;
    public String banner;
    public String description;
    public String fullDescription;
    /**
     * As an int field it reads 0 until setAdMarketing writes it; the other fields read null until
     * set.
     */
    public int adMarketing;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getDescription() {
        return description;
    }

    /**
     * This writes description, the same field getDescription reads, so the short text goes in and
     * comes out under two different names.
     */
    public void setShortDescription(String description) {
        this.description = description;
    }

    /**
     * Only this setter writes fullDescription; it goes into its own field, apart from the short
     * text.
     */
    public void setFullDescription(String fullDescription) {
        this.fullDescription = fullDescription;
    }

    public int getAdMarketing() {
        return adMarketing;
    }

    public void setAdMarketing(int adMarketing) {
        this.adMarketing = adMarketing;
    }
}
