// Stand-in for the host's clean DTO WorkOrderCategory.
package dtv.xst.cleandto.cwo;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkOrderCategory extends AbstractCleanDTO {

    private Long organizationId;
    private String categoryId;
    private String orgCode;
    private String orgValue;
    private String sortOrder;
    private String description;
    private String promptForPriceCode;
    private String maxItemCount;
    private List<WorkOrderCategoryProperty> properties = new ArrayList<>();
}
