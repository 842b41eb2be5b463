// Stand-in for the host's clean DTO ItemModifier.
package dtv.xst.cleandto.xom;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemModifier extends AbstractCleanDTO {

    private Long organizationId;
    private String orderId;
    private Long sequence;
    private String itemId;
    private String description;
    private String imageUrl;
    private List<ItemModifierProperty> properties = new ArrayList<>();
}
