// Stand-in for the host's clean DTO ItemCrossReference.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemCrossReference extends AbstractCleanDTO {

    private Long organizationId;
    private String manufacturerUpc;
    private String orgCode;
    private String orgValue;
    private String itemId;
    private String manufacturer;
    private Boolean primaryFlag;
    private Item item;
    private List<ItemCrossReferenceProperty> properties = new ArrayList<>();
}
