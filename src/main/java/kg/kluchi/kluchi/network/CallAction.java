/*
 * Turns each backend call into a one-shot asynchronous request whose outcome goes to a delegate
 * supplied at construction. Every execute method builds a call on an ApiService and enqueues it.
 * On HTTP 200 it hands the body to onSuccess; any other status becomes "On Failure - " plus the
 * code, and a transport or conversion error passes the throwable's message. Only executeCities and
 * executeDistricts report to the list delegate, so an instance must come from the constructor that
 * matches the methods it will call.
 */
package kg.kluchi.kluchi.network;

import android.content.Context;

import androidx.annotation.NonNull;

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
import kg.kluchi.kluchi.models.rest.FavoriteListResponse;
import kg.kluchi.kluchi.models.rest.FavotireResponse;
import kg.kluchi.kluchi.models.rest.LoginResponse;
import kg.kluchi.kluchi.models.rest.MyAdvertsResponse;
import kg.kluchi.kluchi.models.rest.PhotoModelResponse;
import kg.kluchi.kluchi.services.ApiService;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallAction {
    private static final String TAG = "CallAction";
    /**
     * Success means exactly 200. Retrofit counts 201 or 204 as successful, but here they land in
     * onFailure, for example as "On Failure - 201".
     */
    private static final int OK = 200;
    private Context context;
    /**
     * These two services come from different ApiClient instances. apiServiceUpload is used only by
     * executeUploadFiles, and every other method goes through apiService.
     */
    private ApiService apiService;
    private ApiService apiServiceUpload;

    /**
     * Held as raw types, so onSuccess accepts any body. The body's real class must match the T of
     * the delegate the caller implemented, or the delegate's bridge cast throws
     * ClassCastException.
     */
    private DelegateList delegateList;
    private DelegateItem delegateItem;

    /**
     * Sets only delegateItem and leaves delegateList null. Calling executeCities or
     * executeDistricts on this instance therefore throws NullPointerException once the response
     * arrives.
     */
    public CallAction(Context context, DelegateItem delegateItem) {
        this.context = context;
        this.delegateItem = delegateItem;
        // Each constructor creates both service proxies, so even a CallAction that never uploads
        // builds apiServiceUpload.
        apiService = ApiClient.getInstance().create(ApiService.class);
        apiServiceUpload = ApiClient.getInstanceUpload().create(ApiService.class);
    }

    /**
     * Mirror of the other constructor: only delegateList is set. Any method that reports to
     * delegateItem, called on this instance, fails with NullPointerException inside its callback.
     */
    public CallAction(Context context, DelegateList delegateList) {
        this.context = context;
        this.delegateList = delegateList;
        apiService = ApiClient.getInstance().create(ApiService.class);
        apiServiceUpload = ApiClient.getInstanceUpload().create(ApiService.class);
    }

    /**
     * cityId is sent as a string here, while AdvertListRequest holds the city as an int.
     */
    public void executeAdvertCount(String cityId) {
        apiService.getAdvertCount(cityId).enqueue(new Callback<AdvertCountResponse>() {
            @Override
            public void onResponse(@NonNull Call<AdvertCountResponse> call,
                                   @NonNull Response<AdvertCountResponse> response) {
                // Every callback repeats this pattern: only status 200 reaches onSuccess, and
                // response.body() is passed on without a null check.
                int code = response.code();
                if (code == OK) {
                    delegateItem.onSuccess(response.body());
                } else {
                    // The error body is never read. A 404, for example, reaches the delegate only
                    // as "On Failure - 404".
                    delegateItem.onFailure("On Failure - " + code);
                }
            }

            @Override
            public void onFailure(@NonNull Call<AdvertCountResponse> call,
                                  @NonNull Throwable throwable) {
                // Retrofit calls this for network errors and for bodies the converter cannot
                // parse. Throwable.getMessage may return null, so onFailure can receive null.
                delegateItem.onFailure(throwable.getMessage());
            }
        });
    }

    /**
     * The multipart parts are built by the caller and forwarded as they are, together with the
     * advert id.
     */
    public void executeUploadFiles(String advertId, ArrayList<MultipartBody.Part> photos) {
        apiServiceUpload.uploadPhoto(advertId, photos).enqueue(new Callback<PhotoModelResponse>() {
            @Override
            public void onResponse(@NonNull Call<PhotoModelResponse> call,
                                   @NonNull Response<PhotoModelResponse> response) {
                int code = response.code();
                // Upload results arrive as PhotoModelResponse through the same item delegate that
                // the other item calls use.
                if (code == OK) {
                    delegateItem.onSuccess(response.body());
                } else {
                    delegateItem.onFailure("On Failure - " + code);
                }
            }

            @Override
            public void onFailure(@NonNull Call<PhotoModelResponse> call,
                                  @NonNull Throwable throwable) {
                delegateItem.onFailure(throwable.getMessage());
            }
        });
    }

    /**
     * params goes unchanged to postCreateAdvertNew along with sessionId and advertType. This method adds no
     * fields of its own.
     */
    public void executeCreateAdvertNew(String sessionId, String advertType, Map<String, Object> params) {
        // A 200 whose AdvertCreateResponse carries success false still reaches onSuccess, so the
        // delegate must check isSuccess itself.
        apiService.postCreateAdvertNew(sessionId, advertType, params).enqueue(new Callback<AdvertCreateResponse>() {
            @Override
            public void onResponse(@NonNull Call<AdvertCreateResponse> call,
                                   @NonNull Response<AdvertCreateResponse> response) {
                int code = response.code();
                if (code == OK) {
                    delegateItem.onSuccess(response.body());
                } else {
                    delegateItem.onFailure("On Failure - " + code);
                }
            }

            @Override
            public void onFailure(@NonNull Call<AdvertCreateResponse> call,
                                  @NonNull Throwable throwable) {
                delegateItem.onFailure(throwable.getMessage());
            }
        });
    }

    /**
     * The parameter order differs from the service call: advertId comes last here but goes before
     * params in postEditAdvertNew.
     */
    public void executeEditAdvertNew(String sessionId, String advertType, Map<String, Object> params, String advertId) {
        // Delivers the same AdvertCreateResponse type as creation, so one delegate implementation
        // can serve both calls.
        apiService.postEditAdvertNew(sessionId, advertType, advertId, params).enqueue(new Callback<AdvertCreateResponse>() {
            @Override
            public void onResponse(@NonNull Call<AdvertCreateResponse> call,
                                   @NonNull Response<AdvertCreateResponse> response) {
                int code = response.code();
                if (code == OK) {
                    delegateItem.onSuccess(response.body());
                } else {
                    delegateItem.onFailure("On Failure - " + code);
                }
            }

            @Override
            public void onFailure(@NonNull Call<AdvertCreateResponse> call,
                                  @NonNull Throwable throwable) {
                delegateItem.onFailure(throwable.getMessage());
            }
        });
    }

    /**
     * The whole List<CityDao> goes to DelegateList.onSuccess in a single call, and lang is
     * forwarded unchanged.
     */
    public void executeCities(String lang) {
        apiService.getCities(lang).enqueue(new Callback<List<CityDao>>() {
            @Override
            public void onResponse(@NonNull Call<List<CityDao>> call,
                                   @NonNull Response<List<CityDao>> response) {
                int code = response.code();
                if (code == OK) {
                    delegateList.onSuccess(response.body());
                } else {
                    delegateList.onFailure("On Failure - " + code);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<CityDao>> call,
                                  @NonNull Throwable throwable) {
                delegateList.onFailure(throwable.getMessage());
            }
        });
    }

    /**
     * lang and id are forwarded as they are to getDistricts, and the List<DistrictDao> goes to the
     * list delegate.
     */
    public void executeDistricts(String lang, int id) {
        apiService.getDistricts(lang, id).enqueue(new Callback<List<DistrictDao>>() {
            @Override
            public void onResponse(@NonNull Call<List<DistrictDao>> call,
                                   @NonNull Response<List<DistrictDao>> response) {
                int code = response.code();
                if (code == OK) {
                    delegateList.onSuccess(response.body());
                } else {
                    delegateList.onFailure("On Failure - " + code);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<DistrictDao>> call,
                                  @NonNull Throwable throwable) {
                delegateList.onFailure(throwable.getMessage());
            }
        });
    }

    /**
     * The token string is the whole request body, sent as text/plain. Because no charset is given,
     * OkHttp encodes it as UTF-8 and adds a charset to the content type. A null token throws
     * before any request is made.
     */
    public void executeLogin(String token) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), token);
        // The body is typed LoginResponse. Nothing from it is kept in CallAction, so the delegate
        // must hold on to anything it needs.
        apiService.postLogin(requestBody).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call,@NonNull Response<LoginResponse> response) {
                int code = response.code();
                if (code == OK) {
                    delegateItem.onSuccess(response.body());
                } else {
                    delegateItem.onFailure("On Failure - " + code);
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable throwable) {
                delegateItem.onFailure(throwable.getMessage());
            }
        });
    }

    /**
     * lang and advertType travel as separate arguments, while the remaining five values are packed
     * in constructor order into an AdvertListRequest body. commerce ends up in the field that
     * getIsCommerce reads.
     */
    public void executeAdvertsList(String lang, String advertType, int cityId,
                                   int maxShowCountAdverts, int skipAdverts,
                                   boolean justCount,boolean commerce) {
        // A new request object is built for each call, and nothing is cached between pages.
        apiService.postAdvertsList(lang, advertType, new AdvertListRequest(cityId, maxShowCountAdverts,
                skipAdverts, justCount, commerce)).
                enqueue(new Callback<AdvertsListResponse>() {
                    @Override
                    public void onResponse(Call<AdvertsListResponse> call, Response<AdvertsListResponse> response) {
                        int code = response.code();
                        if (code == OK) {
                            delegateItem.onSuccess(response.body());
                        } else {
                            delegateItem.onFailure("On Failure - " + code);
                        }
                    }

                    @Override
                    public void onFailure(Call<AdvertsListResponse> call, Throwable t) {
                        delegateItem.onFailure(t.getMessage());
                    }
                });
    }

    /**
     * The ids array is passed straight to postMyAdverts. The reply uses the same
     * AdvertsListResponse type as the public listing.
     */
    public void executeMyAdvertsList(String lang, String[] ids) {
        apiService.postMyAdverts(lang, ids).enqueue(new Callback<AdvertsListResponse>() {
            @Override
            public void onResponse(Call<AdvertsListResponse> call, Response<AdvertsListResponse> response) {
                int code = response.code();
                if (code == OK) {
                    delegateItem.onSuccess(response.body());
                } else {
                    delegateItem.onFailure("On Failure - " + code);
                }
            }

            @Override
            public void onFailure(Call<AdvertsListResponse> call, Throwable t) {
                delegateItem.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Calls getUserInfo with the session and delivers the body typed as MyAdvertsResponse.
     */
    public void executeMyAdvertIds(String sessionId) {
        apiService.getUserInfo(sessionId).enqueue(new Callback<MyAdvertsResponse>() {
            @Override
            public void onResponse(Call<MyAdvertsResponse> call, Response<MyAdvertsResponse> response) {
                int code = response.code();
                if (code == OK) {
                    delegateItem.onSuccess(response.body());
                } else {
                    delegateItem.onFailure("On Failure - " + code);
                }
            }

            @Override
            public void onFailure(Call<MyAdvertsResponse> call, Throwable t) {
                delegateItem.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Search filters travel as a free-form map forwarded unchanged. The result type matches
     * executeAdvertsList, so one delegate can handle both.
     */
    public void executeSearchAdvertsList(String lang, String advertType, Map<String, Object> params) {
        apiService.postSearchAdvertsList(lang, advertType, params).enqueue(new Callback<AdvertsListResponse>() {
            @Override
            public void onResponse(Call<AdvertsListResponse> call, Response<AdvertsListResponse> response) {
                int code = response.code();
                if (code == OK) {
                    delegateItem.onSuccess(response.body());
                } else {
                    delegateItem.onFailure("On Failure - " + code);
                }
            }

            @Override
            public void onFailure(Call<AdvertsListResponse> call, Throwable t) {
                delegateItem.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Requires a session id alongside the language, and delivers FavoriteListResponse.
     */
    public void executeFavoriteList(String lang, String sessionId) {
        apiService.getFavorites(lang, sessionId).enqueue(new Callback<FavoriteListResponse>() {
            @Override
            public void onResponse(Call<FavoriteListResponse> call, Response<FavoriteListResponse> response) {
                int code = response.code();
                if (code == OK) {
                    delegateItem.onSuccess(response.body());
                } else {
                    delegateItem.onFailure("On Failure - " + code);
                }
            }

            @Override
            public void onFailure(Call<FavoriteListResponse> call, Throwable t) {
                delegateItem.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Delivers AllFiltersModel for the given language and advert type.
     */
    public void executeFilter(String lang, String advertType) {
        apiService.getFilter(lang, advertType).enqueue(new Callback<AllFiltersModel>() {
            @Override
            public void onResponse(Call<AllFiltersModel> call, Response<AllFiltersModel> response) {
                int code = response.code();
                if (code == OK) {
                    delegateItem.onSuccess(response.body());
                } else {
                    delegateItem.onFailure("On Failure - " + code);
                }
            }

            @Override
            public void onFailure(Call<AllFiltersModel> call, Throwable t) {
                delegateItem.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Delivers the ItemResponse from getAdvertItems for the given language and advert type.
     */
    public void executeItems(String lang, String advertType) {
        apiService.getAdvertItems(lang, advertType).enqueue(new Callback<ItemResponse>() {
            @Override
            public void onResponse(Call<ItemResponse> call, Response<ItemResponse> response) {
                int code = response.code();
                if (code == OK) {
                    delegateItem.onSuccess(response.body());
                } else {
                    delegateItem.onFailure("On Failure - " + code);
                }
            }

            @Override
            public void onFailure(Call<ItemResponse> call, Throwable t) {
                delegateItem.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Overloaded. This form calls getAdvertById and delivers AdvertResponse, while the form with
     * sessionId delivers AdvertListItem. A delegate written for one type gets a ClassCastException from
     * the other.
     */
    public void executeAdvertById(String lang, String advertId) {
        apiService.getAdvertById(lang, advertId).enqueue(new Callback<AdvertResponse>() {
            @Override
            public void onResponse(Call<AdvertResponse> call, Response<AdvertResponse> response) {
                int code = response.code();
                if (code == OK) {
                    delegateItem.onSuccess(response.body());
                } else {
                    delegateItem.onFailure("On Failure - " + code);
                }
            }

            @Override
            public void onFailure(Call<AdvertResponse> call, Throwable t) {
                delegateItem.onFailure(t.getMessage());
            }
        });
    }

    /**
     * The sessionId form calls getAdvert instead.
     */
    public void executeAdvertById(String lang, String advertId, String sessionId) {
        // The body is typed AdvertListItem, the same class that AdvertsListResponse holds in its
        // adverts list.
        apiService.getAdvert(lang, advertId, sessionId).enqueue(new Callback<AdvertListItem>() {
            @Override
            public void onResponse(Call<AdvertListItem> call, Response<AdvertListItem> response) {
                int code = response.code();
                if (code == OK) {
                    delegateItem.onSuccess(response.body());
                } else {
                    delegateItem.onFailure("On Failure - " + code);
                }
            }

            @Override
            public void onFailure(Call<AdvertListItem> call, Throwable t) {
                delegateItem.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Adding and removing a favourite both go through get-named service methods and both reply
     * with FavotireResponse, so one delegate can handle either result.
     */
    public void executeAddFavorite(String sessionId, String advertId) {
        apiService.getAddFavorite(sessionId, advertId).enqueue(new Callback<FavotireResponse>() {
            @Override
            public void onResponse(Call<FavotireResponse> call, Response<FavotireResponse> response) {
                int code = response.code();
                if (code == OK) {
                    delegateItem.onSuccess(response.body());
                } else {
                    delegateItem.onFailure("On Failure - " + code);
                }
            }

            @Override
            public void onFailure(Call<FavotireResponse> call, Throwable t) {
                delegateItem.onFailure(t.getMessage());
            }
        });
    }

    public void executeRemoveFromFavorite(String sessionId, String advertId) {
        apiService.getRemoveFromFavorite(sessionId, advertId).enqueue(new Callback<FavotireResponse>() {
            @Override
            public void onResponse(Call<FavotireResponse> call, Response<FavotireResponse> response) {
                int code = response.code();
                if (code == OK) {
                    delegateItem.onSuccess(response.body());
                } else {
                    delegateItem.onFailure("On Failure - " + code);
                }
            }

            @Override
            public void onFailure(Call<FavotireResponse> call, Throwable t) {
                delegateItem.onFailure(t.getMessage());
            }
        });
    }

    /**
     * AdvertModelResponse carries its own success flag. An HTTP 200 whose body says success false
     * still goes to onSuccess, so callers should check isSuccess and getError.
     */
    public void executeViewedAdvert(String advertId) {
        apiService.getViewedAdvert(advertId).enqueue(new Callback<AdvertModelResponse>() {
            @Override
            public void onResponse(Call<AdvertModelResponse> call, Response<AdvertModelResponse> response) {
                int code = response.code();
                if (code == OK) {
                    delegateItem.onSuccess(response.body());
                } else {
                    delegateItem.onFailure("On Failure - " + code);
                }
            }

            @Override
            public void onFailure(Call<AdvertModelResponse> call, Throwable t) {
                delegateItem.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Needs the session, advert type and id together. Its reply is an AdvertModelResponse, checked
     * the same way as in executeViewedAdvert.
     */
    public void executeDeleteAdvert(String sessionId, String advertType, String advertId) {
        apiService.getDeleteAdvert(sessionId, advertType, advertId).enqueue(new Callback<AdvertModelResponse>() {
            @Override
            public void onResponse(Call<AdvertModelResponse> call, Response<AdvertModelResponse> response) {
                int code = response.code();
                if (code == OK) {
                    delegateItem.onSuccess(response.body());
                } else {
                    delegateItem.onFailure("On Failure - " + code);
                }
            }

            @Override
            public void onFailure(Call<AdvertModelResponse> call, Throwable t) {
                delegateItem.onFailure(t.getMessage());
            }
        });
    }

    /**
     * List-shaped delegate used only by executeCities and executeDistricts; onSuccess receives the
     * whole list in one call.
     */
    public interface DelegateList<T> {
        void onSuccess(List<T> data);

        /**
         * Declared as Object, but every call here passes a String or null: either the "On Failure
         * - " text with the status code, or a throwable's message.
         */
        void onFailure(Object message);
    }

    /**
     * Single-body delegate used by every execute method except the two list calls. Because
     * CallAction holds it raw, one delegate instance receives whatever type the called method
     * produces.
     */
    public interface DelegateItem<T> {
        void onSuccess(T data);

        void onFailure(Object message);
    }
}
