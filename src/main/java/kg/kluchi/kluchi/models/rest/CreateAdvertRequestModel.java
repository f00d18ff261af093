package kg.kluchi.kluchi.models.rest;

/**
 * Body type of ApiService.createAdvert, which nothing calls; it carries no fields.
 */
public class CreateAdvertRequestModel {
}
