// Stand-in for the host's clean DTO ItemDimensionValue.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemDimensionValue extends AbstractCleanDTO {

    private Long organizationId;
    private String dimensionSystem;
    private String dimension;
    private String dimensionValue;
    private String orgCode;
    private String orgValue;
    private String sortOrder;
    private String description;
    private List<ItemDimensionValueProperty> properties = new ArrayList<>();
}
