/*
 * Converts an inventory journal entry between its clean DTO and data model, in both directions,
 * and passes each child property to MapperInventoryJournalProperty. The key is organization,
 * location, business date, workstation, transaction sequence, line item sequence and journal
 * sequence. dtoToModelImpl settles the id and model, runs the base mapping, copies the key, item,
 * quantity and source/destination fields to the DAO, then rebuilds the property list and reuses
 * existing property models whose ids match. modelToDtoImpl reverses the copy into a new DTO with a
 * new property list. Callers share one instance through getInstance.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import java.util.concurrent.atomic.AtomicReference;

public class MapperInventoryJournal extends AbstractCleanDTOMapper {
    /**
     * Holds the shared mapper and stays empty until the first getInstance call stores one.
     */
    private static AtomicReference<MapperInventoryJournal> ATOMICINSTANCE = new
            AtomicReference<MapperInventoryJournal>();

    /**
     * Creates the shared instance lazily and without locking. Racing threads may each construct a
     * mapper, but all of them return the single stored one.
     */
    public static MapperInventoryJournal getInstance() {
        MapperInventoryJournal theMapper = ATOMICINSTANCE.get();
        if (theMapper == null) {
            theMapper = new MapperInventoryJournal();
            // If another thread stored its instance first, compareAndSet fails and this thread
            // returns that instance, dropping its own.
            if (!ATOMICINSTANCE.compareAndSet(null, theMapper)) {
                theMapper = ATOMICINSTANCE.get();
            }
        }
        return theMapper;
    }

    /**
     * Copies the seven key fields from the DTO into a new id. argDto must not be null, which
     * dtoToModelImpl checks before calling.
     */
    public dtv.xst.dao.inv.InventoryJournalId createModelId(dtv.xst.cleandto.inv.InventoryJournal argDto)
            throws Exception {
        dtv.xst.dao.inv.InventoryJournalId theId = new dtv.xst.dao.inv.InventoryJournalId();
        theId.setOrganizationId(argDto.getOrganizationId());
        theId.setRetailLocationId(argDto.getRetailLocationId());
        theId.setBusinessDate(argDto.getBusinessDate());
        theId.setWorkstationId(argDto.getWorkstationId());
        theId.setTransactionSequence(argDto.getTransactionSequence());
        theId.setTransactionLineItemSequence(argDto.getTransactionLineItemSequence());
        theId.setJournalSequence(argDto.getJournalSequence());
		return theId;
    }

    public dtv.xst.dao.inv.IInventoryJournal dtoToModel(dtv.xst.cleandto.inv.InventoryJournal argDto)
            throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * argModel and argModelId may be null. A missing id is derived from the DTO, and a missing
     * model is procured for that id.
     */
    public dtv.xst.dao.inv.IInventoryJournal dtoToModel(dtv.xst.cleandto.inv.InventoryJournal argDto, dtv.xst.dao.inv.IInventoryJournal argModel, dtv.xst.dao.inv.InventoryJournalId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected dtv.xst.dao.inv.IInventoryJournal dtoToModelImpl(dtv.xst.cleandto.inv.InventoryJournal argDto, dtv.xst.dao.inv.IInventoryJournal argModel, dtv.xst.dao.inv.InventoryJournalId argModelId)
            throws Exception {
        // A null DTO maps to null, and argModel is left unchanged.
        if (argDto == null) {
            return null;
        }
        // A supplied id is used even if it differs from the DTO's key fields. The DAO key fields
        // below are still taken from the DTO.
        dtv.xst.dao.inv.InventoryJournalId theModelId = (argModelId != null)
                        ? argModelId
                        : createModelId(argDto);
        if (argModel == null) {
            argModel = this.procureModel(theModelId, dtv.xst.dao.inv.IInventoryJournal.class);
        }
        // The base mapping runs first, so any DAO field it sets that is also set below ends with
        // this method's value.
        super.dtoToModelImpl(argDto, argModel, theModelId);

        // The model must implement IDataModelImpl and hold an InventoryJournalDAO; otherwise these
        // casts throw ClassCastException.
        dtv.xst.dao.inv.impl.InventoryJournalDAO theDao = (dtv.xst.dao.inv.impl.InventoryJournalDAO)((dtv.data2.access.impl.IDataModelImpl)argModel)
                        .getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setTransactionLineItemSequence(argDto.getTransactionLineItemSequence());
        theDao.setJournalSequence(argDto.getJournalSequence());
        // The item, quantity, action code and source/destination location and bucket fields are
        // copied as they are, nulls included, with no checks.
        theDao.setInventoryItemId(argDto.getInventoryItemId());
        theDao.setItemSerialNumber(argDto.getItemSerialNumber());
        theDao.setActionCode(argDto.getActionCode());
        theDao.setQuantity(argDto.getQuantity());
        theDao.setSourceLocationId(argDto.getSourceLocationId());
        theDao.setSourceBucketId(argDto.getSourceBucketId());
        theDao.setDestinationLocationId(argDto.getDestinationLocationId());
        theDao.setDestinationBucketId(argDto.getDestinationBucketId());
        // existing property models are reused by id when the DTO properties are mapped back
        java.util.Map<dtv.xst.dao.inv.InventoryJournalPropertyId, dtv.xst.dao.inv.IInventoryJournalProperty> mapOfInventoryJournalPropertyModelsById = (java.util.Map)(argModel.getProperties().stream().collect(java.util.stream.Collectors.toMap(e -> (dtv.xst.dao.inv.InventoryJournalPropertyId)e.getObjectId(), e -> e)));
        // The map built just above holds the current property models, so clearing the list does
        // not lose them for reuse. If two of them share an object id, Collectors.toMap throws
        // IllegalStateException before this line is reached.
        argModel.getProperties().clear();
        // argDto.getProperties() must not be null, or iterating it throws NullPointerException.
        // Example: the model holds properties P1 and P2 and the DTO holds P2 and P3. P2's model is
        // reused and updated, P3 gets a newly procured model, the list ends as P2, P3, and P1 is
        // no longer listed.
        for (dtv.xst.cleandto.inv.InventoryJournalProperty dtoInventoryJournalProperty : argDto.getProperties()) {
            dtv.xst.cleandtomapper.inv.MapperInventoryJournalProperty mapperInventoryJournalProperty = dtv.xst.cleandtomapper.inv.MapperInventoryJournalProperty.getInstance();
            // The id is built from the property DTO's own key fields, not copied from this journal
            // entry. A reused model is found only when this id equals one in the map.
            dtv.xst.dao.inv.InventoryJournalPropertyId relModelId = mapperInventoryJournalProperty.createModelId(dtoInventoryJournalProperty);
            // A null lookup result makes the property mapper procure a fresh model for relModelId.
            dtv.xst.dao.inv.IInventoryJournalProperty modelInventoryJournalProperty = mapperInventoryJournalProperty.dtoToModel(dtoInventoryJournalProperty, mapOfInventoryJournalPropertyModelsById.get(relModelId), relModelId);
            argModel.addInventoryJournalProperty(modelInventoryJournalProperty);
        }
        return argModel;
    }

    /**
     * Returns null for a null model. Otherwise returns a new DTO filled from the model.
     */
    public dtv.xst.cleandto.inv.InventoryJournal  modelToDto(dtv.xst.dao.inv.IInventoryJournal argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected dtv.xst.cleandto.inv.InventoryJournal modelToDtoImpl(dtv.xst.dao.inv.IInventoryJournal argModel, dtv.xst.cleandto.inv.InventoryJournal argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new dtv.xst.cleandto.inv.InventoryJournal();
        }
        // The base class fills its part of the DTO before the DAO fields below are copied.
        super.modelToDtoImpl(argModel, argDto);

        dtv.xst.dao.inv.impl.InventoryJournalDAO theDao = (dtv.xst.dao.inv.impl.InventoryJournalDAO)((dtv.data2.access.impl.IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setTransactionLineItemSequence(theDao.getTransactionLineItemSequence());
        argDto.setJournalSequence(theDao.getJournalSequence());
        argDto.setInventoryItemId(theDao.getInventoryItemId());
        argDto.setItemSerialNumber(theDao.getItemSerialNumber());
        argDto.setActionCode(theDao.getActionCode());
        argDto.setQuantity(theDao.getQuantity());
        argDto.setSourceLocationId(theDao.getSourceLocationId());
        argDto.setSourceBucketId(theDao.getSourceBucketId());
        argDto.setDestinationLocationId(theDao.getDestinationLocationId());
        argDto.setDestinationBucketId(theDao.getDestinationBucketId());
        // A new list replaces whatever the DTO held. It holds one DTO per model property, in the
        // order the model's list iterates.
        java.util.List<dtv.xst.cleandto.inv.InventoryJournalProperty> listInventoryJournalProperty = new java.util.ArrayList<>();
        for (dtv.xst.dao.inv.IInventoryJournalProperty modelInventoryJournalProperty : argModel.getProperties()) {
            listInventoryJournalProperty.add(dtv.xst.cleandtomapper.inv.MapperInventoryJournalProperty.getInstance().modelToDto(modelInventoryJournalProperty));
        }
        argDto.setProperties(listInventoryJournalProperty);
        return argDto;
    }
}
