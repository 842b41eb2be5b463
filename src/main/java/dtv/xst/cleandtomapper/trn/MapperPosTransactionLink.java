/*
 * Converts between clean PosTransactionLink DTOs and persistence models, in both directions, and
 * recurses into their link-property children and the linked transaction. For DTO to model, an id
 * is derived from the nine key fields and an existing model is found or procured for it. The base
 * mapper step then runs, and keys, the link type code and relationships are copied onto the
 * model's DAO. Model to DTO mirrors that order, filling a new or supplied DTO. Child properties go
 * through MapperPosTransactionLinkProperty, and the linked transaction goes through
 * MapperPosTransaction, each taken from its own getInstance.
 */
package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.PosTransaction;
import dtv.xst.cleandto.trn.PosTransactionLink;
import dtv.xst.cleandto.trn.PosTransactionLinkProperty;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;
import dtv.xst.dao.trn.IPosTransactionLinkProperty;
import dtv.xst.dao.trn.PosTransactionLinkId;
import dtv.xst.dao.trn.PosTransactionLinkPropertyId;
import dtv.xst.dao.trn.impl.PosTransactionLinkDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPosTransactionLink extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper. It starts empty and is filled lazily by getInstance.
     */
    private static AtomicReference<MapperPosTransactionLink> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * @return the singleton instance
     */
    public static MapperPosTransactionLink getInstance() {
        // Under a race, two threads may each build a mapper, but compareAndSet lets only the first
        // store its own. The loser drops its instance and returns the stored one, so every caller
        // ends up with the same object.
        MapperPosTransactionLink mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPosTransactionLink();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * @param argDto A PosTransactionLink data transfer object to create an ID object from
     * @return PosTransactionLinkId A PosTransactionLink ID object
     */
    public PosTransactionLinkId createModelId(PosTransactionLink argDto) throws Exception {

        // Builds the id purely from the DTO's nine key fields. Link type, linked transaction and
        // properties play no part in it, so two DTOs that differ only in those produce equal ids.
        PosTransactionLinkId id = new PosTransactionLinkId();

        // Set the primary key(s)
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setLinkRetailLocationId(argDto.getLinkRetailLocationId());
        id.setLinkBusinessDate(argDto.getLinkBusinessDate());
        id.setLinkWorkstationId(argDto.getLinkWorkstationId());
        id.setLinkTransactionSequence(argDto.getLinkTransactionSequence());

        return id;
    }

    public IPosTransactionLink dtoToModel(PosTransactionLink argDto) throws Exception {
        // Passing null for both model and id makes dtoToModelImpl derive the id itself and procure
        // the model.
        return dtoToModel(argDto, null, null);
    }

    public IPosTransactionLink dtoToModel(PosTransactionLink argDto, IPosTransactionLink argModel, PosTransactionLinkId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IPosTransactionLink dtoToModelImpl(PosTransactionLink argDto, IPosTransactionLink argModel, PosTransactionLinkId argModelId) throws Exception {

        // Returning before the id is built keeps createModelId from ever being called with a null
        // DTO.
        if (argDto == null) { // Base case
            return null;
        }

        // Stipulate an id object if one is not provided
        PosTransactionLinkId modelId = (argModelId != null ? argModelId : createModelId(argDto));

        // In case the new model is to be merged with an existing model, check for an existing model
        if (argModel == null) {
            // Only runs when the caller supplied no model, which is how a caller can force the DTO
            // onto a model it already holds.
            argModel = (IPosTransactionLink) procureModel(modelId, IPosTransactionLink.class);
        }

        // Runs before the DAO cast and the field copies below, so those copies overwrite anything
        // the inherited step set on the same fields. The cast requires the model to be an
        // IDataModelImpl backed by a PosTransactionLinkDAO, or a ClassCastException follows.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Cast once only
        PosTransactionLinkDAO theDao = (PosTransactionLinkDAO) ((IDataModelImpl) argModel).getDAO();

        /*
         * Map primary key properties
         */

        theDao.setOrganizationId(argDto.getOrganizationId());
        // The keys are taken from the DTO, not from argModelId. If a caller passes an id whose key
        // differs from the DTO's, the DAO ends up with the DTO's key values even though the model
        // was procured by the other id.
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setLinkRetailLocationId(argDto.getLinkRetailLocationId());
        theDao.setLinkBusinessDate(argDto.getLinkBusinessDate());
        theDao.setLinkWorkstationId(argDto.getLinkWorkstationId());
        theDao.setLinkTransactionSequence(argDto.getLinkTransactionSequence());

        /*
         * Map column value properties
         */

        theDao.setLinkTypeCode(argDto.getLinkTypeCode());

        // Map to-one relationship properties
        PosTransaction linkedTransaction = argDto.getLinkedTransaction();
        // A null linked transaction leaves whatever the model already links to in place. It does
        // not clear it.
        if (linkedTransaction != null) {
            argModel.setLinkedTransaction(MapperPosTransaction.getInstance()
                            .dtoToModel(linkedTransaction));
        }

        // Map to-many contained child relationships
        Map<PosTransactionLinkPropertyId, IPosTransactionLinkProperty> mapOfPosTransactionLinkPropertyModelsById = argModel.getProperties()
                        .stream()
                        .collect(Collectors.toMap(e -> (PosTransactionLinkPropertyId) e.getObjectId(), e -> e));
        // The lookup map must be built before this clear, or no existing child could be reused.
        // Collectors.toMap throws IllegalStateException if two existing properties share an object
        // id. Example: the model holds A and B and the DTO holds B and C, so B's model is updated
        // in place, C is procured, and A is no longer in the list.
        argModel.getProperties().clear();
        // PosTransactionLinkProperty
        for (PosTransactionLinkProperty dtoPosTransactionLinkProperty : argDto.getProperties()) {
            MapperPosTransactionLinkProperty mapperPosTransactionLinkProperty = MapperPosTransactionLinkProperty.getInstance();
            PosTransactionLinkPropertyId relModelId = mapperPosTransactionLinkProperty.createModelId(dtoPosTransactionLinkProperty);
            // The existing child is found by equality of the freshly built id. A miss passes null,
            // so the child mapper procures a model for that id.
            IPosTransactionLinkProperty modelPosTransactionLinkProperty = mapperPosTransactionLinkProperty.dtoToModel(dtoPosTransactionLinkProperty,
                            mapOfPosTransactionLinkPropertyModelsById.get(relModelId),
                            relModelId);
            argModel.addPosTransactionLinkProperty(modelPosTransactionLinkProperty);
        }

        return argModel;
    }

    public PosTransactionLink modelToDto(IPosTransactionLink argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Creates a dto from a PosTransactionLink data model object
     *
     * @param argModel PosTransactionLink data model object
     * @param argDto PosTransactionLink dto to fill, or null to create one
     * @return argDto PosTransactionLink
     */
    protected PosTransactionLink modelToDtoImpl(IPosTransactionLink argModel, PosTransactionLink argDto) throws Exception {
        if (argModel == null) { // Base case
            return null;
        }

        // A caller-supplied DTO is filled in place. Fields this method does not set keep their
        // earlier values.
        if (argDto == null) {
            argDto = new PosTransactionLink();
        }

        // Runs first, so the key and column copies below take precedence over anything the
        // inherited step wrote to the same DTO fields.
        super.modelToDtoImpl(argModel, argDto);

        // Cast once only
        PosTransactionLinkDAO theDao = (PosTransactionLinkDAO) ((IDataModelImpl) argModel).getDAO();

        /*
         * Map primary key properties
         */

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setLinkRetailLocationId(theDao.getLinkRetailLocationId());
        argDto.setLinkBusinessDate(theDao.getLinkBusinessDate());
        argDto.setLinkWorkstationId(theDao.getLinkWorkstationId());
        argDto.setLinkTransactionSequence(theDao.getLinkTransactionSequence());

        /*
         * Map column value properties
         */

        argDto.setLinkTypeCode(theDao.getLinkTypeCode());

        // Map to-one relationship properties
        IPosTransaction linkedTransaction = argModel.getLinkedTransaction();
        // With no linked transaction, the DTO's linked transaction is left untouched. On a freshly
        // created DTO it keeps its default value.
        if (linkedTransaction != null) {
            argDto.setLinkedTransaction(MapperPosTransaction.getInstance()
                            .modelToDto(linkedTransaction));
        }

        // Map to-many contained child relationships
        List<PosTransactionLinkProperty> listPosTransactionLinkProperty = new ArrayList<>();
        // A new list is always built and set, so an existing DTO's properties are replaced, not
        // merged. A model with no properties yields an empty list.
        for (IPosTransactionLinkProperty modelPosTransactionLinkProperty : argModel.getProperties()) {
            listPosTransactionLinkProperty.add(MapperPosTransactionLinkProperty.getInstance()
                            .modelToDto(modelPosTransactionLinkProperty));
        }
        argDto.setProperties(listPosTransactionLinkProperty);

        return argDto;
    }
}
