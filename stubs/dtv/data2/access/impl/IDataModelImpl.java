// Stand-in for the host's data layer: a data model backed by its DAO.
package dtv.data2.access.impl;

public interface IDataModelImpl<T> {

    T getDAO();
}
