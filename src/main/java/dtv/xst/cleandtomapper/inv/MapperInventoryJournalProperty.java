/*
 * Converts one inventory journal property between its clean DTO and data model. Its key is the
 * journal entry's seven key fields plus a property code. dtoToModelImpl settles the id and model,
 * runs the base mapping, then copies the key, type and value fields onto the DAO. modelToDtoImpl
 * copies them back into a new DTO. MapperInventoryJournal calls it for each property, passing an
 * existing model when the ids match.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import java.util.concurrent.atomic.AtomicReference;

public class MapperInventoryJournalProperty extends AbstractCleanDTOMapper {
    /**
     * Holds the shared mapper and stays empty until the first getInstance call fills it.
     */
    private static AtomicReference<MapperInventoryJournalProperty> ATOMICINSTANCE = new
            AtomicReference<MapperInventoryJournalProperty>();

    /**
     * Creates the shared instance lazily and without locking. If two threads race, the
     * compareAndSet below keeps one instance, and both return it.
     */
    public static MapperInventoryJournalProperty getInstance() {
        MapperInventoryJournalProperty theMapper = ATOMICINSTANCE.get();
        if (theMapper == null) {
            theMapper = new MapperInventoryJournalProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, theMapper)) {
                theMapper = ATOMICINSTANCE.get();
            }
        }
        return theMapper;
    }

    /**
     * The property code is the key part added to the journal entry's seven fields, so properties
     * of one entry differ only by it. argDto must not be null.
     */
    public dtv.xst.dao.inv.InventoryJournalPropertyId createModelId(dtv.xst.cleandto.inv.InventoryJournalProperty argDto)
            throws Exception {
        dtv.xst.dao.inv.InventoryJournalPropertyId theId = new dtv.xst.dao.inv.InventoryJournalPropertyId();
        theId.setOrganizationId(argDto.getOrganizationId());
        theId.setRetailLocationId(argDto.getRetailLocationId());
        theId.setBusinessDate(argDto.getBusinessDate());
        theId.setWorkstationId(argDto.getWorkstationId());
        theId.setTransactionSequence(argDto.getTransactionSequence());
        theId.setTransactionLineItemSequence(argDto.getTransactionLineItemSequence());
        theId.setJournalSequence(argDto.getJournalSequence());
        theId.setPropertyCode(argDto.getPropertyCode());
		return theId;
    }

    public dtv.xst.dao.inv.IInventoryJournalProperty dtoToModel(dtv.xst.cleandto.inv.InventoryJournalProperty argDto)
            throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * A null argModelId is derived from the DTO. A null argModel is procured for the resulting id,
     * which is the case when MapperInventoryJournal finds no existing property.
     */
    public dtv.xst.dao.inv.IInventoryJournalProperty dtoToModel(dtv.xst.cleandto.inv.InventoryJournalProperty argDto, dtv.xst.dao.inv.IInventoryJournalProperty argModel, dtv.xst.dao.inv.InventoryJournalPropertyId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected dtv.xst.dao.inv.IInventoryJournalProperty dtoToModelImpl(dtv.xst.cleandto.inv.InventoryJournalProperty argDto, dtv.xst.dao.inv.IInventoryJournalProperty argModel, dtv.xst.dao.inv.InventoryJournalPropertyId argModelId)
            throws Exception {
        // A null DTO maps to null, and argModel is left unchanged.
        if (argDto == null) {
            return null;
        }
        // A supplied id is used without comparing it to the DTO. The DAO key fields below still
        // come from the DTO.
        dtv.xst.dao.inv.InventoryJournalPropertyId theModelId = (argModelId != null)
                        ? argModelId
                        : createModelId(argDto);
        if (argModel == null) {
            argModel = this.procureModel(theModelId, dtv.xst.dao.inv.IInventoryJournalProperty.class);
        }
        // The base mapping runs before the explicit copies, so the copies below win wherever both
        // set the same DAO field.
        super.dtoToModelImpl(argDto, argModel, theModelId);

        // These casts throw ClassCastException unless the model implements IDataModelImpl and
        // holds an InventoryJournalPropertyDAO.
        dtv.xst.dao.inv.impl.InventoryJournalPropertyDAO theDao = (dtv.xst.dao.inv.impl.InventoryJournalPropertyDAO)((dtv.data2.access.impl.IDataModelImpl)argModel)
                        .getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setTransactionLineItemSequence(argDto.getTransactionLineItemSequence());
        theDao.setJournalSequence(argDto.getJournalSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value fields are copied unconditionally, nulls included, whatever
        // the type holds.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public dtv.xst.cleandto.inv.InventoryJournalProperty  modelToDto(dtv.xst.dao.inv.IInventoryJournalProperty argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected dtv.xst.cleandto.inv.InventoryJournalProperty modelToDtoImpl(dtv.xst.dao.inv.IInventoryJournalProperty argModel, dtv.xst.cleandto.inv.InventoryJournalProperty argDto) throws Exception {
        // Returns null for a null model. Otherwise a new DTO is created and filled.
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new dtv.xst.cleandto.inv.InventoryJournalProperty();
        }
        // The base class maps its part first, and the DAO values below then take precedence for
        // the fields they cover.
        super.modelToDtoImpl(argModel, argDto);

        dtv.xst.dao.inv.impl.InventoryJournalPropertyDAO theDao = (dtv.xst.dao.inv.impl.InventoryJournalPropertyDAO)((dtv.data2.access.impl.IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setTransactionLineItemSequence(theDao.getTransactionLineItemSequence());
        argDto.setJournalSequence(theDao.getJournalSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
