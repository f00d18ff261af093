/*
 * Declares the Retrofit endpoints for login, advert search, viewing, creation, editing and
 * deletion, favourites, city and district lists, photo upload and currency rates. Placeholders in
 * braces are filled from the matching @Path arguments, and bodies are serialised by the converter
 * of the Retrofit instance that creates the service. Most methods return a Call to be executed or
 * enqueued by the caller; createAdvert instead returns an RxJava Observable. Paths beginning with
 * a slash resolve from the host root, the others relative to the base URL's path.
 */
package kg.kluchi.kluchi.services;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.adverts.items.ItemResponse;
import kg.kluchi.kluchi.models.filters.AllFiltersModel;
import kg.kluchi.kluchi.models.realm.CityDao;
import kg.kluchi.kluchi.models.realm.DistrictDao;
import kg.kluchi.kluchi.models.rest.AdvertCountResponse;
import kg.kluchi.kluchi.models.rest.AdvertCreateResponse;
import kg.kluchi.kluchi.models.rest.AdvertListRequest;
import kg.kluchi.kluchi.models.rest.AdvertModelResponse;
import kg.kluchi.kluchi.models.rest.AdvertResponse;
import kg.kluchi.kluchi.models.rest.AdvertsListResponse;
import kg.kluchi.kluchi.models.rest.CreateAdvertRequestModel;
import kg.kluchi.kluchi.models.rest.FavoriteListResponse;
import kg.kluchi.kluchi.models.rest.FavotireResponse;
import kg.kluchi.kluchi.models.rest.LoginResponse;
import kg.kluchi.kluchi.models.rest.MyAdvertsResponse;
import kg.kluchi.kluchi.models.rest.PhotoModelResponse;
import kg.kluchi.kluchi.models.rest.XMLResponce;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ApiService {
    /**
     * Takes a ready-made RequestBody, so the caller serialises the login data; the header labels
     * it as UTF-8 JSON.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8;"})
    @POST("api/user/Login")
    Call<LoginResponse> postLogin(@Body RequestBody loginRequest);

    @GET("/api/Advert/GetAdvert/{lang}/{id}/{sessionId}")
    Call<AdvertListItem> getAdvert(@Path("lang") String lang, @Path("id") String id, @Path("sessionId") String sessionId);

    /**
     * Posts the array of advert ids as the body and gets their adverts in the given language.
     */
    @POST("/api/Advert/GetAdverts/{lang}")
    Call<AdvertsListResponse> postMyAdverts(@Path("lang") String lang, @Body String[] modelIds);

    /**
     * postAdvertsList and postFilter target the same search path with the same request type;
     * postSearchAdvertsList below uses that path with a free-form map whose keys become the body's
     * field names.
     */
    @POST("/api/Advert/Search/{lang}/{type}")
    Call<AdvertsListResponse> postAdvertsList(@Path("lang") String lang,
                                              @Path("type") String advertType,
                                              @Body AdvertListRequest request);

    @POST("/api/Advert/Search/{lang}/{advertType}")
    Call<AdvertsListResponse> postSearchAdvertsList(@Path("lang") String lang,
                                                    @Path("advertType") String advertType,
                                                    @Body Map<String, Object> request);

    @POST("/api/Advert/Search/{lang}/{type}")
    Call<AdvertsListResponse> postFilter(@Path("lang") String lang,
                                         @Path("type") String advertType,
                                         @Body AdvertListRequest request);

    @GET("/api/Advert/GetAdvertItems/{lang}/{type}")
    Call<ItemResponse> getAdvertItems(@Path("lang") String lang,
                                      @Path("type") String advertType);

    @GET("/api/user/info/{sessionId}")
    Call<MyAdvertsResponse> getUserInfo(@Path("sessionId") String sessionId);

    /**
     * The city id is written into the path as its decimal string, e.g. lang ru and id 5 give
     * /api/Text/GetDistricts/ru/5.
     */
    @GET("/api/Text/GetDistricts/{lang}/{id}")
    Call<List<DistrictDao>> getDistricts(@Path("lang") String lang, @Path("id") int cityId);

    @GET("/api/Text/GetCities/{lang}")
    Call<List<CityDao>> getCities(@Path("lang") String lang);

    @GET("/api/Advert/GetFilters/{lang}/{type}")
    Call<AllFiltersModel> getFilter(@Path("lang") String lang, @Path("type") String type);

    /**
     * Sent as a POST with no body; the session and advert ids in the path carry all the data.
     */
    @POST("/api/user/AddToFavorites/{sessionId}/{id}")
    Call<FavotireResponse> getAddFavorite(@Path("sessionId") String sessionId,
                                          @Path("id") String advertId);

    @POST("/api/Advert/ViewedAdvert/{id}")
    Call<AdvertModelResponse> getViewedAdvert(@Path("id") String advertId);

    @POST("/api/user/RemoveFromFavorites/{sessionId}/{id}")
    Call<FavotireResponse> getRemoveFromFavorite(@Path("sessionId") String sessionId,
                                                 @Path("id") String advertId);

    @POST("/api/Advert/delete/{sessionId}/{advertType}/{advertId}")
    Call<AdvertModelResponse> getDeleteAdvert(@Path("sessionId") String sessionId,
                                              @Path("advertType") String advertType,
                                              @Path("advertId") String advertId);

    @GET("/api/Advert/GetFavorites/{lang}/{sessionId}")
    Call<FavoriteListResponse> getFavorites(@Path("lang") String lang, @Path("sessionId") String sessionId);

    @GET("/api/Advert/GetAdvertForView/{lang}/{id}")
    Call<AdvertResponse> getAdvertById(@Path("lang") String lang, @Path("id") String id);

    @GET("/api/Advert/CountAdverts/{id}")
    Call<AdvertCountResponse> getAdvertCount(@Path("id") String cityId);

    /**
     * Relative path, so it resolves under the base URL's path; returning Observable requires an
     * RxJava call adapter on the Retrofit instance.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8;"})
    @POST("api/create")
    Observable<AdvertModelResponse> createAdvert(@Body CreateAdvertRequestModel requestModel);

    /**
     * Retrofit builds the multipart body and its boundary itself; the enctype line is sent as an
     * ordinary request header. The id goes through the converter as a part named id, and each
     * MultipartBody.Part in the list is added unchanged.
     */
    @Multipart
    @Headers("enctype:multipart/form-data")
    @POST("api/upload/folder/")
    Call<PhotoModelResponse> uploadPhoto(@Part("id") String id, @Part ArrayList<MultipartBody.Part> requestBody);

    /**
     * Creation and editing send the advert fields as a map, the same shape postEditAdvertNew uses
     * with the advert id added to the path.
     */
    @POST("/api/Advert/Create/{sessionId}/{type}")
    Call<AdvertCreateResponse> postCreateAdvertNew(@Path("sessionId") String sessionId,
                                                   @Path("type") String type,
                                                   @Body Map<String, Object> request);

    @POST("/api/Advert/Edit/{sessionId}/{type}/{id}")
    Call<AdvertCreateResponse> postEditAdvertNew(@Path("sessionId") String sessionId,
                                                 @Path("type") String type,
                                                 @Path("id") String id,
                                                 @Body Map<String, Object> request);

    /**
     * Fetch xml
     */
    @GET("XML/daily.xml")
    Call<XMLResponce> getCurrencies();
}
