/*
 * Marks the user repository as an IBaseRepository specialised to User, adding nothing.
 */
package kg.kluchi.kluchi.repositories;

import kg.kluchi.kluchi.models.User;
import kg.kluchi.kluchi.utils.IBaseRepository;

public interface IUserRepository extends IBaseRepository<User> {

}
