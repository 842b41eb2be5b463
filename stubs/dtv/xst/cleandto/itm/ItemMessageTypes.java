// Stand-in for the host's clean DTO ItemMessageTypes.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemMessageTypes extends AbstractCleanDTO {

    private Long organizationId;
    private String messageId;
    private String lineItemType;
    private String orgCode;
    private String orgValue;
    private List<ItemMessageTypesProperty> properties = new ArrayList<>();
}
