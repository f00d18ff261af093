/*
 * Turns a failed Retrofit response's error body into an APIError using the converter of
 * ApiClient's shared instance.
 */
package kg.kluchi.kluchi.services;

import java.io.IOException;
import java.lang.annotation.Annotation;

import kg.kluchi.kluchi.network.ApiClient;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {

    public static APIError parseError(Response<?> response) {
        Converter<ResponseBody, APIError> converter =
                ApiClient.getInstance().responseBodyConverter(APIError.class, new Annotation[0]);

        APIError error;
        try {
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            // An IOException while reading the body gives an empty APIError with null fields
            // instead of an exception.
            return new APIError();
        }

        return error;
    }

}
