// Stand-in for the host's clean DTO ItemImage.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemImage extends AbstractCleanDTO {

    private Long organizationId;
    private String itemId;
    private String featureId;
    private String orgCode;
    private String orgValue;
    private String imageUrl;
    private List<ItemImageProperty> properties = new ArrayList<>();
}
