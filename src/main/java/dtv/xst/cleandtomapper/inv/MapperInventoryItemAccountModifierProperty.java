/*
 * Converts one inventory item account modifier property between its clean DTO and data model. Its
 * key is the parent's five key fields plus the property code. dtoToModelImpl settles the id and
 * model, runs the base mapping, then copies the key and value fields onto the DAO. modelToDtoImpl
 * copies the same fields back into a new DTO. MapperInventoryItemAccountModifier calls it once per
 * property and passes the existing model when one has a matching id.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import java.util.concurrent.atomic.AtomicReference;

public class MapperInventoryItemAccountModifierProperty extends AbstractCleanDTOMapper {
    /**
     * Holds the shared mapper and stays empty until the first getInstance call fills it.
     */
    private static AtomicReference<MapperInventoryItemAccountModifierProperty> ATOMICINSTANCE = new
            AtomicReference<MapperInventoryItemAccountModifierProperty>();

    /**
     * Creates the shared instance lazily and without locking. If two threads race, both may
     * construct a mapper, but the compareAndSet below makes both return the same stored one.
     */
    public static MapperInventoryItemAccountModifierProperty getInstance() {
        MapperInventoryItemAccountModifierProperty theMapper = ATOMICINSTANCE.get();
        if (theMapper == null) {
            theMapper = new MapperInventoryItemAccountModifierProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, theMapper)) {
                theMapper = ATOMICINSTANCE.get();
            }
        }
        return theMapper;
    }

    /**
     * The property code is the only key part beyond the parent's key, so two properties on the
     * same document line differ only by it. argDto must not be null.
     */
    public dtv.xst.dao.inv.InventoryItemAccountModifierPropertyId createModelId(dtv.xst.cleandto.inv.InventoryItemAccountModifierProperty argDto)
            throws Exception {
        dtv.xst.dao.inv.InventoryItemAccountModifierPropertyId theId = new dtv.xst.dao.inv.InventoryItemAccountModifierPropertyId();
        theId.setOrganizationId(argDto.getOrganizationId());
        theId.setRetailLocationId(argDto.getRetailLocationId());
        theId.setDocumentTypeCode(argDto.getDocumentTypeCode());
        theId.setDocumentId(argDto.getDocumentId());
        theId.setInventoryDocumentLineNumber(argDto.getInventoryDocumentLineNumber());
        theId.setPropertyCode(argDto.getPropertyCode());
		return theId;
    }

    public dtv.xst.dao.inv.IInventoryItemAccountModifierProperty dtoToModel(dtv.xst.cleandto.inv.InventoryItemAccountModifierProperty argDto)
            throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * With a null argModelId the id is derived from the DTO. With a null argModel a model is
     * procured for that id, which is what happens when the parent finds no existing property.
     */
    public dtv.xst.dao.inv.IInventoryItemAccountModifierProperty dtoToModel(dtv.xst.cleandto.inv.InventoryItemAccountModifierProperty argDto, dtv.xst.dao.inv.IInventoryItemAccountModifierProperty argModel, dtv.xst.dao.inv.InventoryItemAccountModifierPropertyId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected dtv.xst.dao.inv.IInventoryItemAccountModifierProperty dtoToModelImpl(dtv.xst.cleandto.inv.InventoryItemAccountModifierProperty argDto, dtv.xst.dao.inv.IInventoryItemAccountModifierProperty argModel, dtv.xst.dao.inv.InventoryItemAccountModifierPropertyId argModelId)
            throws Exception {
        // A null DTO gives null, and argModel is left unchanged.
        if (argDto == null) {
            return null;
        }
        // A supplied id is used without checking it against the DTO. The DAO key fields are still
        // copied from the DTO below.
        dtv.xst.dao.inv.InventoryItemAccountModifierPropertyId theModelId = (argModelId != null)
                        ? argModelId
                        : createModelId(argDto);
        if (argModel == null) {
            argModel = this.procureModel(theModelId, dtv.xst.dao.inv.IInventoryItemAccountModifierProperty.class);
        }
        // The base mapping runs before the explicit field copies, so where both set the same DAO
        // field, the copy below is the one that stays.
        super.dtoToModelImpl(argDto, argModel, theModelId);

        // These casts throw ClassCastException unless the model implements IDataModelImpl and
        // holds an InventoryItemAccountModifierPropertyDAO.
        dtv.xst.dao.inv.impl.InventoryItemAccountModifierPropertyDAO theDao = (dtv.xst.dao.inv.impl.InventoryItemAccountModifierPropertyDAO)((dtv.data2.access.impl.IDataModelImpl)argModel)
                        .getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
        theDao.setDocumentId(argDto.getDocumentId());
        theDao.setInventoryDocumentLineNumber(argDto.getInventoryDocumentLineNumber());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value fields are copied unconditionally, null values included,
        // whatever the type says.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public dtv.xst.cleandto.inv.InventoryItemAccountModifierProperty  modelToDto(dtv.xst.dao.inv.IInventoryItemAccountModifierProperty argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected dtv.xst.cleandto.inv.InventoryItemAccountModifierProperty modelToDtoImpl(dtv.xst.dao.inv.IInventoryItemAccountModifierProperty argModel, dtv.xst.cleandto.inv.InventoryItemAccountModifierProperty argDto) throws Exception {
        // Returns null for a null model. Otherwise it fills a new DTO.
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new dtv.xst.cleandto.inv.InventoryItemAccountModifierProperty();
        }
        // The base class maps its part first, and the DAO values below then take precedence for
        // the fields they cover.
        super.modelToDtoImpl(argModel, argDto);

        dtv.xst.dao.inv.impl.InventoryItemAccountModifierPropertyDAO theDao = (dtv.xst.dao.inv.impl.InventoryItemAccountModifierPropertyDAO)((dtv.data2.access.impl.IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
        argDto.setDocumentId(theDao.getDocumentId());
        argDto.setInventoryDocumentLineNumber(theDao.getInventoryDocumentLineNumber());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
