// Stand-in for the host's clean DTO ItemDimensionType.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemDimensionType extends AbstractCleanDTO {

    private Long organizationId;
    private String dimensionSystem;
    private String dimension;
    private String orgCode;
    private String orgValue;
    private Long sequence;
    private String sortOrder;
    private String description;
    private String promptMessage;
    private List<ItemDimensionValue> dimensionValues = new ArrayList<>();
    private List<ItemDimensionTypeProperty> properties = new ArrayList<>();
}
