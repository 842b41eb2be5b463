// Stand-in for the host's clean DTO MatrixSortOrder.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MatrixSortOrder extends AbstractCleanDTO {

    private Long organizationId;
    private String matrixSortType;
    private String matrixSortId;
    private String orgCode;
    private String orgValue;
    private String sortOrder;
    private List<MatrixSortOrderProperty> properties = new ArrayList<>();
}
