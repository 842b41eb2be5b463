/*
 * Converts an inventory item account modifier between its clean DTO and its data model, in both
 * directions, and hands each child property to MapperInventoryItemAccountModifierProperty. Going
 * in, dtoToModelImpl settles the model id and model, lets the base class map first, writes the key
 * and account fields onto the model's DAO, then rebuilds the property list. Going out,
 * modelToDtoImpl reads the same fields back from the DAO into a new DTO and builds a new list of
 * property DTOs. Callers share one instance through getInstance.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import java.util.concurrent.atomic.AtomicReference;

public class MapperInventoryItemAccountModifier extends AbstractCleanDTOMapper {
    /**
     * Holds the shared mapper and stays empty until the first getInstance call fills it.
     */
    private static AtomicReference<MapperInventoryItemAccountModifier> ATOMICINSTANCE = new
            AtomicReference<MapperInventoryItemAccountModifier>();

    /**
     * Creates the shared instance lazily and without locking. Two threads racing here may each
     * build a mapper, but only one is stored and both return that one.
     */
    public static MapperInventoryItemAccountModifier getInstance() {
        MapperInventoryItemAccountModifier theMapper = ATOMICINSTANCE.get();
        if (theMapper == null) {
            theMapper = new MapperInventoryItemAccountModifier();
            // compareAndSet succeeds only if nothing was stored in the meantime. On failure the
            // local object is dropped and the stored instance is returned instead.
            if (!ATOMICINSTANCE.compareAndSet(null, theMapper)) {
                theMapper = ATOMICINSTANCE.get();
            }
        }
        return theMapper;
    }

    /**
     * Builds the model key from the DTO's organization, location, document type, document id and
     * line number. argDto must not be null, so callers check it first, as dtoToModelImpl does.
     */
    public dtv.xst.dao.inv.InventoryItemAccountModifierId createModelId(dtv.xst.cleandto.inv.InventoryItemAccountModifier argDto)
            throws Exception {
        dtv.xst.dao.inv.InventoryItemAccountModifierId theId = new dtv.xst.dao.inv.InventoryItemAccountModifierId();
        theId.setOrganizationId(argDto.getOrganizationId());
        theId.setRetailLocationId(argDto.getRetailLocationId());
        theId.setDocumentTypeCode(argDto.getDocumentTypeCode());
        theId.setDocumentId(argDto.getDocumentId());
        theId.setInventoryDocumentLineNumber(argDto.getInventoryDocumentLineNumber());
		return theId;
    }

    public dtv.xst.dao.inv.IInventoryItemAccountModifier dtoToModel(dtv.xst.cleandto.inv.InventoryItemAccountModifier argDto)
            throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * argModel and argModelId may be null. A null id is derived from the DTO, and a null model is
     * procured for that id.
     */
    public dtv.xst.dao.inv.IInventoryItemAccountModifier dtoToModel(dtv.xst.cleandto.inv.InventoryItemAccountModifier argDto, dtv.xst.dao.inv.IInventoryItemAccountModifier argModel, dtv.xst.dao.inv.InventoryItemAccountModifierId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected dtv.xst.dao.inv.IInventoryItemAccountModifier dtoToModelImpl(dtv.xst.cleandto.inv.InventoryItemAccountModifier argDto, dtv.xst.dao.inv.IInventoryItemAccountModifier argModel, dtv.xst.dao.inv.InventoryItemAccountModifierId argModelId)
            throws Exception {
        // A null DTO maps to null, and argModel is left untouched.
        if (argDto == null) {
            return null;
        }
        // A supplied id is used as it is, even if it differs from the DTO's key fields. The DAO
        // key fields below are still copied from the DTO.
        dtv.xst.dao.inv.InventoryItemAccountModifierId theModelId = (argModelId != null)
                        ? argModelId
                        : createModelId(argDto);
        if (argModel == null) {
            argModel = this.procureModel(theModelId, dtv.xst.dao.inv.IInventoryItemAccountModifier.class);
        }
        // The base mapping runs first, so any DAO field it sets that is also set below ends up
        // with this method's value.
        super.dtoToModelImpl(argDto, argModel, theModelId);

        // The model must implement IDataModelImpl and hold an InventoryItemAccountModifierDAO;
        // otherwise these casts throw ClassCastException.
        dtv.xst.dao.inv.impl.InventoryItemAccountModifierDAO theDao = (dtv.xst.dao.inv.impl.InventoryItemAccountModifierDAO)((dtv.data2.access.impl.IDataModelImpl)argModel)
                        .getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
        theDao.setDocumentId(argDto.getDocumentId());
        theDao.setInventoryDocumentLineNumber(argDto.getInventoryDocumentLineNumber());
        theDao.setCustAccountCode(argDto.getCustAccountCode());
        theDao.setCustAccountId(argDto.getCustAccountId());
        // existing property models are reused by id when the DTO properties are mapped back
        java.util.Map<dtv.xst.dao.inv.InventoryItemAccountModifierPropertyId, dtv.xst.dao.inv.IInventoryItemAccountModifierProperty> mapOfInventoryItemAccountModifierPropertyModelsById = (java.util.Map)(argModel.getProperties().stream().collect(java.util.stream.Collectors.toMap(e -> (dtv.xst.dao.inv.InventoryItemAccountModifierPropertyId)e.getObjectId(), e -> e)));
        // The lookup map is built from the current properties before this clear, so those models
        // can still be reused after the list is emptied. A model whose id no DTO property produces
        // is not added back. If two current properties share an object id, Collectors.toMap throws
        // IllegalStateException while building the map.
        argModel.getProperties().clear();
        // argDto.getProperties() must not be null, or the loop throws NullPointerException.
        // Example: the model holds properties A and B and the DTO holds B and C. B's existing
        // model is updated, C gets a newly procured model, and the list ends as B, C, with A
        // dropped.
        for (dtv.xst.cleandto.inv.InventoryItemAccountModifierProperty dtoInventoryItemAccountModifierProperty : argDto.getProperties()) {
            dtv.xst.cleandtomapper.inv.MapperInventoryItemAccountModifierProperty mapperInventoryItemAccountModifierProperty = dtv.xst.cleandtomapper.inv.MapperInventoryItemAccountModifierProperty.getInstance();
            dtv.xst.dao.inv.InventoryItemAccountModifierPropertyId relModelId = mapperInventoryItemAccountModifierProperty.createModelId(dtoInventoryItemAccountModifierProperty);
            // The id comes from the property DTO's own key fields, not from this parent. When the
            // map holds no matching model, the lookup gives null and the property mapper procures
            // a new one for relModelId.
            dtv.xst.dao.inv.IInventoryItemAccountModifierProperty modelInventoryItemAccountModifierProperty = mapperInventoryItemAccountModifierProperty.dtoToModel(dtoInventoryItemAccountModifierProperty, mapOfInventoryItemAccountModifierPropertyModelsById.get(relModelId), relModelId);
            argModel.addInventoryItemAccountModifierProperty(modelInventoryItemAccountModifierProperty);
        }
        return argModel;
    }

    /**
     * Returns null for a null model. Otherwise returns a new DTO filled from the model.
     */
    public dtv.xst.cleandto.inv.InventoryItemAccountModifier  modelToDto(dtv.xst.dao.inv.IInventoryItemAccountModifier argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected dtv.xst.cleandto.inv.InventoryItemAccountModifier modelToDtoImpl(dtv.xst.dao.inv.IInventoryItemAccountModifier argModel, dtv.xst.cleandto.inv.InventoryItemAccountModifier argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new dtv.xst.cleandto.inv.InventoryItemAccountModifier();
        }
        // The base class fills its part of the DTO before the DAO fields below are copied over it.
        super.modelToDtoImpl(argModel, argDto);

        dtv.xst.dao.inv.impl.InventoryItemAccountModifierDAO theDao = (dtv.xst.dao.inv.impl.InventoryItemAccountModifierDAO)((dtv.data2.access.impl.IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
        argDto.setDocumentId(theDao.getDocumentId());
        argDto.setInventoryDocumentLineNumber(theDao.getInventoryDocumentLineNumber());
        argDto.setCustAccountCode(theDao.getCustAccountCode());
        argDto.setCustAccountId(theDao.getCustAccountId());
        // A new list is built and set, replacing whatever the DTO held. It holds one property DTO
        // per model property, in the order the model's list iterates.
        java.util.List<dtv.xst.cleandto.inv.InventoryItemAccountModifierProperty> listInventoryItemAccountModifierProperty = new java.util.ArrayList<>();
        for (dtv.xst.dao.inv.IInventoryItemAccountModifierProperty modelInventoryItemAccountModifierProperty : argModel.getProperties()) {
            listInventoryItemAccountModifierProperty.add(dtv.xst.cleandtomapper.inv.MapperInventoryItemAccountModifierProperty.getInstance().modelToDto(modelInventoryItemAccountModifierProperty));
        }
        argDto.setProperties(listInventoryItemAccountModifierProperty);
        return argDto;
    }
}
