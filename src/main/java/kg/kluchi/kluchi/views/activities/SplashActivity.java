/*
 * Shows a splash layout, then opens MainActivity after a two-second delay and finishes itself.
 * onResume starts the delay on a new thread and onPause interrupts it, so leaving the screen early
 * cancels the navigation and the next resume starts a fresh delay. requestCheck fetches currency
 * rates as XML through Retrofit, stores the first rate in Realm and then navigates; on a network
 * failure it shows an error dialog instead.
 */
package kg.kluchi.kluchi.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.Realm;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.models.realm.CurrencyDao;
import kg.kluchi.kluchi.models.rest.Currency;
import kg.kluchi.kluchi.models.rest.XMLResponce;
import kg.kluchi.kluchi.services.ApiService;
import kg.kluchi.kluchi.utils.BaseActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class SplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";
    /**
     * The delay thread, replaced on each resume; onPause interrupts the current one.
     */
    private Thread mainTimer;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        hideStatusBar();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; onPause stops the timer, so each return starts the only one.
        getMain();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mainTimer != null) mainTimer.interrupt();
    }

    private void getMain() {
        mainTimer = new Thread(() -> {
            try {
                // An interrupt during this sleep throws InterruptedException, which skips
                // startActivity and finish.
                Thread.sleep(2000);
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } catch (InterruptedException e) {
                // After an interrupt the thread just ends; the screen stays until the next resume.
                e.printStackTrace();
            }
        });
        mainTimer.start();
    }
    private void requestCheck(){
        Log.d(TAG, "requestCheck: ");
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs request and response headers and bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(chain -> {
                    // Rebuilds the request with the same method and body and passes it on
                    // unchanged.
                    Request original = chain.request();

                    Request.Builder requestBuilder = original.newBuilder()
                            .method(original.method(), original.body());

                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                });

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://www.nbkr.kg/")
                .client(httpClient.build())
                .addConverterFactory(SimpleXmlConverterFactory.create());

        // The SimpleXml converter turns the response XML into an XMLResponce.
        Retrofit retrofit = builder.build();

        ApiService client = retrofit.create(ApiService.class);
        Call<XMLResponce> call = client.getCurrencies();
        call.enqueue(new Callback<XMLResponce>() {
            @Override
            public void onResponse(Call<XMLResponce> call, Response<XMLResponce> response) {
                Log.d(TAG, "onResponse: ");
                if (response.isSuccessful())
                {
                    // An error status has no body, so the body is read only here.
                    System.out.println(response.body().currencies.get(0).getISOCode());
                    System.out.println(response.body().currencies.get(0).getNominal());
                    System.out.println(response.body().currencies.get(0).getValue());
                    // Only the first currency in the response is stored.
                    Currency currency = response.body().currencies.get(0);
                    runOnUiThread(() -> {
                        Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        final CurrencyDao dao = new CurrencyDao();
                        dao.setISOCode(currency.getISOCode());
                        dao.setNominal(currency.getNominal());
                        // The value uses a comma as decimal separator, and Double.parseDouble
                        // needs a dot, so "87,5" becomes 87.5; any other unparsable text throws
                        // NumberFormatException.
                        dao.setValue(Double.parseDouble(currency.getValue().replace(",", ".")));
                        // A fixed id of 1 makes insertOrUpdate overwrite the same row on every
                        // fetch, so only one rate is kept.
                        dao.setId(1);
                        realm.insertOrUpdate(dao);
                        // The transaction is committed before the instance is closed.
                        realm.commitTransaction();
                        realm.close();
                    });
                    // A response with an error status neither navigates nor shows the dialog, so
                    // the screen stays as it is.
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }

            @Override
            public void onFailure(Call<XMLResponce> call, Throwable throwable) {
                // A failure is printed and shown in the error dialog; the screen does not navigate.
                System.out.println(throwable.getLocalizedMessage());
                showDialogErrorInternet();
            }
        });
    }


    private void showDialogErrorInternet() {
        Log.d(TAG, "showDialogErrorInternet: ");
        LayoutInflater linf = LayoutInflater.from(this);
        View dialogView = linf.inflate(R.layout.dialog_layout_for_err_internet, null);
        // The dialog cannot be dismissed by back or by touching outside; only its buttons close
        // it.
        new MaterialDialog.Builder(this)
                .autoDismiss(true)
                .customView(dialogView, true)
                .title(R.string.error)
                .positiveText(R.string.agree)
                .limitIconToDefaultSize()
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .positiveColor(getResources().getColor(R.color.dg_positive_btn))
                .negativeColor(getResources().getColor(R.color.dg_negative_btn))
                .backgroundColor(getResources().getColor(R.color.white))
                .negativeText(R.string.disagree)
                .onPositive((dialog, which) -> {

                })
                .show();

    }
}
