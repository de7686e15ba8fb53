package app.quatadex;

public abstract class OptionKeys {
    public static final b1.b_2 routeKey;
    public static final b1.b_2 searchKey;
    public static final b1.b_2 homeKey;
    public static final b1.b_2 mapKey;
    public static final b1.b_2 listKey;
    public static final b1.b_2 detailKey;
    public static final b1.b_2 historyKey;
    public static final b1.b_2 settingsKey;
    public static final b1.b_2 profileKey;
    public static final b1.b_2 helpKey;
    public static final b1.b_2 favoriteKey;
    public static final b1.b_2 alertKey;

    static {
        // Reading this field forces b1.c_2 to be initialized before any key is built.
        Object ignored = b1.c_2.a;
        // Field names do not match the content they wrap, for example mapKey wraps FavoriteIcon.
        // Find a key by its wrapped value, not its name.
        homeKey = new b1.b_2(665864217, ToolbarIcons.GalveDorTitle, false);
        searchKey = new b1.b_2(-2140138504, ToolbarIcons.BackArrow, false);
        mapKey = new b1.b_2(-403137081, ToolbarIcons.FavoriteIcon, false);
        listKey = new b1.b_2(1973356131, GalveDorContent.allowButton, false);
        detailKey = new b1.b_2(-1487473848, GalveDorContent.routeButtonIcon, false);
        historyKey = new b1.b_2(-1317049645, GalveDorContent.animatedRouteLabel, false);
        settingsKey = new b1.b_2(-1437802742, GalveDorContent.animatedRouteTint, false);
        profileKey = new b1.b_2(1911483640, GalveDorContent.animatedLogo, false);
        helpKey = new b1.b_2(801125679, GalveDorContent.animatedGalveDorIcon, false);
        favoriteKey = new b1.b_2(968451413, ToolbarIcons.SearchTitle, false);
        routeKey = new b1.b_2(799894277, ToolbarIcons.SearchIcon, false);
        alertKey = new b1.b_2(-1881402916, ToolbarIcons.CloseIcon, false);
    }
}
