// Stand-in for the host's DAO behind MatrixSortOrder models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MatrixSortOrderDAO {

    private Long organizationId;
    private String matrixSortType;
    private String matrixSortId;
    private String orgCode;
    private String orgValue;
    private String sortOrder;
}
