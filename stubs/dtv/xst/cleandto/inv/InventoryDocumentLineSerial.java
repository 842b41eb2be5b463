// Stand-in for the host's clean DTO InventoryDocumentLineSerial.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryDocumentLineSerial extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentId;
    private String inventoryDocumentLineNumber;
    private String serialLineNumber;
    private String serialNumber;
    private List<InventoryDocumentLineSerialProperty> properties = new ArrayList<>();
}
