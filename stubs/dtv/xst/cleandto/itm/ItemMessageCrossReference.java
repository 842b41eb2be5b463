// Stand-in for the host's clean DTO ItemMessageCrossReference.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemMessageCrossReference extends AbstractCleanDTO {

    private Long organizationId;
    private String itemId;
    private String messageId;
    private String orgCode;
    private String orgValue;
    private List<ItemMessageCrossReferenceProperty> properties = new ArrayList<>();
}
