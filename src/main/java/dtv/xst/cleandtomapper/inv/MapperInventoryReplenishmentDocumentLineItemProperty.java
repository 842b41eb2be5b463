/*
 * Converts a single replenishment document line item property between its clean DTO and
 * persistence model. The line item mapper calls it once per child. createModelId gives the
 * six-field key used there to match an existing child, and dtoToModel then updates either that
 * matched model or one procured for the key. The value sits in string, date and decimal fields
 * next to a type field, all copied both ways without conversion. Null input yields null on both
 * paths.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryReplenishmentDocumentLineItemProperty;
import dtv.xst.dao.inv.IInventoryReplenishmentDocumentLineItemProperty;
import dtv.xst.dao.inv.InventoryReplenishmentDocumentLineItemPropertyId;
import dtv.xst.dao.inv.impl.InventoryReplenishmentDocumentLineItemPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperInventoryReplenishmentDocumentLineItemProperty extends AbstractCleanDTOMapper {
    /**
     * The shared instance, null until getInstance first publishes one.
     */
    private static AtomicReference<MapperInventoryReplenishmentDocumentLineItemProperty> ATOMICINSTANCE = new AtomicReference<MapperInventoryReplenishmentDocumentLineItemProperty>();

    /**
     * Lock-free lazy creation: when threads race, only the first instance stored by compareAndSet
     * is kept and returned to every caller.
     */
    public static MapperInventoryReplenishmentDocumentLineItemProperty getInstance() {
        MapperInventoryReplenishmentDocumentLineItemProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInventoryReplenishmentDocumentLineItemProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is the parent line's five key fields plus the property code. The line item mapper
     * compares it against existing children's object ids. argDto must not be null.
     */
    public InventoryReplenishmentDocumentLineItemPropertyId createModelId(InventoryReplenishmentDocumentLineItemProperty argDto)
            throws Exception {
        InventoryReplenishmentDocumentLineItemPropertyId id = new InventoryReplenishmentDocumentLineItemPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setDocumentId(argDto.getDocumentId());
        id.setDocumentTypeCode(argDto.getDocumentTypeCode());
        id.setInventoryDocumentLineNumber(argDto.getInventoryDocumentLineNumber());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IInventoryReplenishmentDocumentLineItemProperty dtoToModel(InventoryReplenishmentDocumentLineItemProperty argDto)
            throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * The line item mapper passes the matched existing child here, or null, together with the key
     * it already built, so createModelId is not run twice.
     */
    public IInventoryReplenishmentDocumentLineItemProperty dtoToModel(InventoryReplenishmentDocumentLineItemProperty argDto,
            IInventoryReplenishmentDocumentLineItemProperty argModel,
            InventoryReplenishmentDocumentLineItemPropertyId argModelId) throws Exception {

        return dtoToModelImpl(argDto, argModel, argModelId);

    }

    protected IInventoryReplenishmentDocumentLineItemProperty dtoToModelImpl(InventoryReplenishmentDocumentLineItemProperty argDto,
        IInventoryReplenishmentDocumentLineItemProperty argModel, InventoryReplenishmentDocumentLineItemPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // The key comes first because procureModel needs it when no model is given. A supplied key
        // is used even if it differs from the DTO's fields.
        InventoryReplenishmentDocumentLineItemPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IInventoryReplenishmentDocumentLineItemProperty.class);
        }

        // The base-class mapping runs before this class copies its own fields.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Throws ClassCastException unless the model is an IDataModelImpl backed by an
        // InventoryReplenishmentDocumentLineItemPropertyDAO.
        InventoryReplenishmentDocumentLineItemPropertyDAO theDao = 
                (InventoryReplenishmentDocumentLineItemPropertyDAO) ((IDataModelImpl)argModel).getDAO();

        // The key columns come from the DTO, not from modelId, so a caller-supplied key does not
        // change what is stored here.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setDocumentId(argDto.getDocumentId());
        theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
        theDao.setInventoryDocumentLineNumber(argDto.getInventoryDocumentLineNumber());
        theDao.setPropertyCode(argDto.getPropertyCode());

        // Type and the three typed value fields are copied as they are, nulls included.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public InventoryReplenishmentDocumentLineItemProperty modelToDto(IInventoryReplenishmentDocumentLineItemProperty argModel)
            throws Exception {
        return modelToDtoImpl(argModel,null);
    }

    protected InventoryReplenishmentDocumentLineItemProperty modelToDtoImpl(IInventoryReplenishmentDocumentLineItemProperty argModel,
            InventoryReplenishmentDocumentLineItemProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // A supplied DTO is filled in place; modelToDto passes null, so it always creates a new
        // one.
        if (argDto == null) {
            argDto = new InventoryReplenishmentDocumentLineItemProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        InventoryReplenishmentDocumentLineItemPropertyDAO theDao = 
                (InventoryReplenishmentDocumentLineItemPropertyDAO) ((IDataModelImpl)argModel).getDAO();

        // Reads back the same ten fields that dtoToModelImpl writes: six key fields, then type and
        // the three value fields.
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setDocumentId(theDao.getDocumentId());
        argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
        argDto.setInventoryDocumentLineNumber(theDao.getInventoryDocumentLineNumber());
        argDto.setPropertyCode(theDao.getPropertyCode());

        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
