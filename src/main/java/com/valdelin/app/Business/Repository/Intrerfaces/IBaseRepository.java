/*
 * Repository contract for deleting rows from an ActiveAndroid model table and running raw SQL.
 */
package com.valdelin.app.Business.Repository.Intrerfaces;

import com.activeandroid.Model;

public interface IBaseRepository {

    void Delete(Class<? extends Model> tbl);

    void ExecSql(String Sql);
}
