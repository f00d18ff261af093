/*
 * Holds app-wide constants in one static holder: server and image base addresses, a map tile
 * address template, zoom bounds, layout container ids, location settings, request codes, and the
 * string keys and values used when building server requests and filters. Nothing here is computed,
 * and other code reads these fields directly. A few fields are non-final statics, so they act as
 * shared global state that any caller can reassign, and every reader sees the last value written.
 */
package kg.kluchi.kluchi.config;

import kg.kluchi.kluchi.R;

public class ConstantManager {

    public static final float MIN_ZOOM = 2;
    public static final float MAX_ZOOM = 18;
    public static final String BASE_URL = "https://www.app.example/";
    public static final String BASE_IMAGE_URL = "https://cdn.images.example/";
    /**
     * Format template with three %d slots filled in order x, y, z; for example
     * String.format(TILE_URL, 1, 2, 3) yields a query ending in x=1&y=2&z=3&v=1. The arguments
     * must be integral, or String.format throws.
     */
    public static final String TILE_URL = "https://rtile2.maps.2gis.com/tiles?x=%d&y=%d&z=%d&v=1";
    /**
     * Layout ids come from the generated R class; these three are not final, so any code may
     * repoint them and every later reader gets the new id.
     */
    public static int CONTENT_CONTAINER = R.id.content_container;
    public static int MAIN_CONTAINER = R.id.main_container;
    public static int ADVERTS_CONTAINER = R.id.advets_list_container;
    public static final String ARG_PARAM = "param";
    // смещение для появления сообщения MarkerInfo о маркере
    public static final int MARGIN_TOP=50;
    public static final int CARD_HEIGHT=310;
    //настройки геолокации
    //интервал обновления
    public final static int FATEST_INTERVAL=5000;
    public final static int UPDATE_INTERVAL=1000;
    /**
     * These two request codes share a numeric space with the other codes in this class, so 1000
     * and 1001 must not collide with any code routed to the same result callback.
     */
    public final static int PLAY_SERVICE_RESOLUTION_REQUEST=1000;
    public final static int LOCATION_PERMISSION_REQUEST=1001;
    // Требуемое минимальное смещение для получения  обновлений
    public final static int DISPLACEMENT=10;

    //коды запросов
    public static final int LOCATION=1;
    /**
     * Results are told apart only by these values, so each code in this group must stay unique.
     * ACCOUNTS is 6 and GPS_SETTINGS is 7, out of declaration order.
     */
    public static final int CALL=2;
    public static final int WRITE_EXST=3;
    public static final int READ_EXST=4;
    public static final int CAMERA=5;
    public static final int GPS_SETTINGS=7;
    public static final int ACCOUNTS = 6;

    public static final int USER_ID=100100;
    /////////////////////////////////////////////////////////////////////////////////////////////
    //константы подкатегорий
    public static final String APARTMENT="apartment";
    public static final String ROOM="room";
    public static final String HOUSE="house";
    public static final String AREA="area";
    public static final String OTHER="other";

    // варианты/типы
    public static final String TBL_APARTMENT ="apartment";
    public static final String TBL_ROOM ="room";
    public static final String TBL_HOUSE ="house";
    public static final String TBL_AREA ="area";
    public static final String TBL_RENT ="rent";
    public static final String TBL_SALE ="sale";
    public static final String TBL_OTHER ="other";

    /**
     * The duration codes are 0, 2 and 3 with no 1, so they cannot serve as consecutive indexes
     * into a list of choices.
     */
    public static final int DURATION_ALL =0; // значение по умолчанию, то есть любое (и долгосрочно, и краткосрочно)
    public static final int DURATION_LONG =2; // значение долгосрочно
    public static final int DURATION_SHORT =3; // значение краткосрочно


    public static final int IMAGE_REQUEST =3211; // код запроса выбора изображения
    public static final int VIDEO_REQUEST =3212; // код запроса выбора видео
    public static final int PIXELS =512;

    /**
     * These text forms of rent duration sit apart from the numeric DURATION_ codes above, and
     * nothing here maps one group to the other.
     */
    public static final String DURATION_TYPE_DAY = "Daily";

    public static final String DURATION_TYPE_MONTH = "Longer";

    /**
     * Mutable static, not final: any code may reassign it, and every reader sees the latest value
     * for as long as the process lives.
     */
    public static String categoryIds ="";


    /**
     * House material values are lower camel case, while Converter.setHouseType switches on
     * capitalized forms such as Brick, so these exact strings do not match its cases.
     */
    public static final String HOME_TYPE_BRICK = "brick";



    public static final String HOME_TYPE_BRICKMONOLITHIC = "brickMonolithic";

    public static final String HOME_TYPE_MONOLITHIC = "monolithic";

    public static final String HOME_TYPE_PANEL = "panel";

    public static final String HOME_TYPE_BLOCKY = "blocky";


    /**
     * REPAIR_TYPE_NO, FURNITURE_TYPE_NO, SANITAR_UNIT_TYPE_NO and BALCONE_TYPE_NO all hold
     * unspecified, so the value alone does not show which field it came from.
     */
    public static final String REPAIR_TYPE_NO = "unspecified";
    public static final String REPAIR_TYPE_GOOD = "good";

    public static final String REPAIR_TYPE_EURO = "euroRepair";

    public static final String REPAIR_TYPE_NEED = "needsRepair";

    public static final String REPAIR_TYPE_FOR_SELF = "forSelfFinishing";

    /**
     * Room counts run from 0 to 6. Converter.setRoomType labels only 0 through 4, so
     * ROOM_TYPE_FIVE and ROOM_TYPE_FREE come back from it as an empty string.
     */
    public static final int ROOM_TYPE_FREE = 6;
    public static final int ROOM_TYPE_FIVE = 5;
    public static final int ROOM_TYPE_FOUR = 4;
    public static final int ROOM_TYPE_THREE = 3;
    public static final int ROOM_TYPE_TWO = 2;
    public static final int ROOM_TYPE_ONE = 1;
    public static final int ROOM_TYPE_STUDIO = 0;


    public static final String LAST_FLOOR_TYPE_ONLY = "only_last_floor";

    public static final String LAST_FLOOR_TYPE_ONLY_NOT = "only_not_last_floor";

    public static final String LAST_FLOOR_TYPE_NOT = "is_not_inpotent";

    public static final String FURNITURE_TYPE_NO = "unspecified";
    public static final String FURNITURE_TYPE_HAVE = "thereIsFurniture";

    public static final String FURNITURE_TYPE_NO_HAVE = "noFurniture";

    /**
     * These are the exact lower-camel-case keys that Converter.setSanitaryUnitType switches on.
     */
    public static final String SANITAR_UNIT_TYPE_NO = "unspecified";

    public static final String SANITAR_UNIT_TYPE_SEPARATED = "separated";

    public static final String SANITAR_UNIT_TYPE_COMBINED = "combined";

    public static final String SANITAR_UNIT_TYPE_TOORMORE = "twoOrMore";

    public static final String BALCONE_TYPE_NO = "unspecified";
    public static final String BALCONE_TYPE_HAVE_BALCONE = "thereBalcony";

    public static final String BALCONE_TYPE_BALCONE_AND_LOGGIA = "balconyAndLoggia";

    public static final String BALCONE_TYPE_HAVE_LOGGIA = "thereLoggia";

    public static final String BALCONE_TYPE_TWO_LOGGIA = "twoLoggias";

    public static final String BALCONE_TYPE_TWO_BALCONE = "twoBalconies";

    public static final String BALCONE_TYPE_NO_BALCONE = "noBalcon";

    public static final String PARKING_TYPE_NO = "noParking";

    public static final String PARKING_TYPE_UNDERGROUND = "underground";

    public static final String PARKING_TYPE_BESIDE = "beside";


    //константы для формирования запроса на сервер
    public static final String ADVERT_KEY_CITY_ID = "cityId";
    public static final String ADVERT_KEY_DESCRIPTION = "description";
    public static final String ADVERT_KEY_PRICE = "price";
    public static final String ADVERT_KEY_PHONE = "phone";
    /**
     * USD and KGS sit among the request keys, but they are currency values rather than parameter
     * names.
     */
    public static final String USD = "Dollar";

    public static final String KGS = "Som";
    public static final String ADVERT_KEY_PRICE_FROM = "priceFrom";
    public static final String ADVERT_KEY_PRICE_TO = "priceTo";
    public static final String ADVERT_KEY_IS_RENT = "isRent";
    public static final String ADVERT_KEY_IS_ADVERT_TYPE = "object";
    public static final String ADVERT_KEY_IS_OTHERNAME = "otherName";
    public static final String ADVERT_KEY_IS_DURATION_RENT = "durationRent";
    public static final String ADVERT_KEY_CURRENCY = "currency";
    public static final String ADVERT_KEY_IS_PUBLISH = "isPublished";
    public static final String ADVERT_KEY_IS_DISTRICT_ID = "districtId";
    public static final String ADVERT_KEY_ROOMCOUNT = "roomCount";
    public static final String ADVERT_KEY_JUSTCOUNT = "justCount";
    public static final String ADVERT_KEY_COMMERCE = "commerce";

    // города
    public static final String BISHKEK_CITY = "bishkek";
    public static final String TALAS_CITY = "talas";
    public static final String CHUY_CITY = "suburbOfBishkek";
    public static final String ISSYK_KOL_CITY = "isik-kyl";
    public static final String OSH_CITY = "osh";
    public static final String NARYN_CITY = "narin";
    public static final String DZHALAL_ABAD_CITY = "jalal-abad";
    public static final String BATKEN_CITY = "batken";

    /////////////////////////////////////////////////////////////////////////////////////////////
// идентификация фото и видео
    public static final int TYPE_IMAGE = 1001;
    public static final int TYPE_VIDEO = 1002;

}
