/*
 * Converts between the Sequence DTO and the ISequence persistence model in both directions,
 * including the model's one-to-many list of sequence properties. dtoToModel derives a missing id
 * with createModelId and fetches a missing model with procureModel, lets the base mapper run
 * first, then copies key and number fields onto the model's SequenceDAO and rebuilds the children
 * through MapperSequenceProperty. modelToDto reverses this, reading from the DAO and mapping each
 * child back to a DTO. One shared mapper per class is kept in a static AtomicReference and handed
 * out by getInstance.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.Sequence;
import dtv.xst.cleandto.com.SequenceProperty;
import dtv.xst.dao.com.ISequence;
import dtv.xst.dao.com.ISequenceProperty;
import dtv.xst.dao.com.SequenceId;
import dtv.xst.dao.com.SequencePropertyId;
import dtv.xst.dao.com.impl.SequenceDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

@SuppressWarnings("unused") 
public class MapperSequence extends AbstractCleanDTOMapper {

    /**
     * Holds the single shared mapper; it stays null until the first getInstance call stores one.
     */
    private static AtomicReference<MapperSequence> ATOMICINSTANCE = new AtomicReference<>();

    public MapperSequence() {
        super();
    }

    /**
     * Creates the shared mapper lazily without locking. If two threads both find it null, both
     * construct a mapper, but compareAndSet lets only the first one store it; the other thread
     * drops its own and returns the stored one, so every caller gets the same instance.
     */
    public static MapperSequence getInstance() {
        MapperSequence mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperSequence();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Builds the key from the five identifying DTO fields: organization, retail location,
     * workstation, sequence id and mode. argDto must not be null; dtoToModelImpl checks for that
     * before calling.
     */
    public SequenceId createModelId(Sequence argDto) throws Exception {
        SequenceId id = new SequenceId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setSequenceId(argDto.getSequenceId());
        id.setSequenceMode(argDto.getSequenceMode());
        return id;
    }


    public ISequence dtoToModel(Sequence argDto) throws Exception {
        return dtoToModel(argDto, (ISequence)null, (SequenceId)null);
    }

    public ISequence dtoToModel(Sequence argDto, ISequence argModel, SequenceId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Returns null for a null DTO. A caller-supplied id or model is used as given; only a missing
     * one is derived or procured.
     */
    protected ISequence dtoToModelImpl(Sequence argDto, ISequence argModel, SequenceId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        SequenceId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // There isn't already an initialized model, find one to use
            argModel = procureModel(modelId, ISequence.class);
        }

        /*  Call base class, Update the argModel with updated data in the argDTO */
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl backed by a SequenceDAO, or these casts throw
        // ClassCastException.
        SequenceDAO theDao = (SequenceDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setSequenceId(argDto.getSequenceId());
        theDao.setSequenceMode(argDto.getSequenceMode());
        theDao.setSequenceNumber(argDto.getSequenceNumber());

        // Remove all existing child SequenceProperty seeding map from existing models
        Map<SequencePropertyId,ISequenceProperty> mapOfSequencePropertyModelsById = argModel.getProperties().stream()
        .collect(Collectors.toMap(e -> ((SequencePropertyId)e.getObjectId()), e -> (ISequenceProperty)e));
        // The map is built before this clear so that existing child models can still be reused by
        // id. For example, model children A and B with DTO children A and C give a list of A (the
        // same object, updated) and C (newly procured), and B is dropped from the list.
        // Collectors.toMap throws IllegalStateException if two existing children share an id, and
        // argDto.getProperties() must not be null for the loop.
        argModel.getProperties().clear();
        // Serialize all SequenceProperty
        for (SequenceProperty dtoSequenceProperty : argDto.getProperties()){
            MapperSequenceProperty mapperSequenceProperty = MapperSequenceProperty.getInstance();
            SequencePropertyId relModelId = mapperSequenceProperty.createModelId(dtoSequenceProperty);
            // When the map has no entry for relModelId, the lookup yields null and the child
            // mapper procures a model for that id.
            ISequenceProperty modelSequenceProperty = mapperSequenceProperty.dtoToModel(dtoSequenceProperty, mapOfSequencePropertyModelsById.get(relModelId), relModelId);
            argModel.addSequenceProperty(modelSequenceProperty);
        }
        return argModel;
    }


    /**
     * Always fills a new Sequence, because argDto is passed as null.
     */
    public Sequence modelToDto(ISequence argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Returns null for a null model. A new ArrayList is built on each call and replaces the DTO's
     * property list, in the model's iteration order.
     */
    protected Sequence modelToDtoImpl(ISequence argModel, Sequence argDto) throws Exception {

        if (argModel == null) {
            return null; // Nothing to do 
        }
        if (argDto == null) {
            // There isn't already an initialized Sequence, create one to updated.
            argDto = new Sequence();
        }
        /* Call base class, Update the argDTO with updated data in the argModel */
        super.modelToDtoImpl(argModel, argDto);

        SequenceDAO theDao = (SequenceDAO)((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setSequenceId(theDao.getSequenceId());
        argDto.setSequenceMode(theDao.getSequenceMode());
        argDto.setSequenceNumber(theDao.getSequenceNumber());

        /*  Serialize the 1 to many - SequenceProperty collection */
        List<SequenceProperty> listSequenceProperty = new ArrayList<>();
        for (ISequenceProperty modelSequenceProperty : argModel.getProperties()){
            listSequenceProperty.add(MapperSequenceProperty.getInstance().modelToDto(modelSequenceProperty));
        }
        argDto.setProperties(listSequenceProperty);

        return argDto;
    }

}
