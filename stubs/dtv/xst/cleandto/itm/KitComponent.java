// Stand-in for the host's clean DTO KitComponent.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KitComponent extends AbstractCleanDTO {

    private Long organizationId;
    private String kitItemId;
    private String componentItemId;
    private String sequenceNumber;
    private String orgCode;
    private String orgValue;
    private String displayOrder;
    private String quantityPerKit;
    private String beginDatetime;
    private String endDatetime;
    private List<KitComponentProperty> properties = new ArrayList<>();
}
