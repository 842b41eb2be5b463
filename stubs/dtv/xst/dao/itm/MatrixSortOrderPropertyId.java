// Stand-in for the host's key of MatrixSortOrderProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class MatrixSortOrderPropertyId implements IObjectId {

    private Long organizationId;
    private String matrixSortType;
    private String matrixSortId;
    private String propertyCode;
}
