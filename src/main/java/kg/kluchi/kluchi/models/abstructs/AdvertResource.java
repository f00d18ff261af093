/*
 * A contract for resources that report an integer item type; Video returns
 * ConstantManager.TYPE_VIDEO.
 */
package kg.kluchi.kluchi.models.abstructs;

public interface AdvertResource {

    public int getItemType();

}
