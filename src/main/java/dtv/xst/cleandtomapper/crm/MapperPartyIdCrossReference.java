/*
 * Converts a party alternate-id cross-reference between its clean DTO and its persistence model,
 * in both directions, including the list of properties attached to it. Each direction first
 * handles null input, then resolves the model or DTO, lets the base mapper run, and copies each
 * field through the model's DAO. The property children are delegated one by one to the shared
 * MapperPartyIdCrossReferenceProperty instance, which performs the same steps for each child.
 * Every mapper is reached through getInstance, so the state they share is the single lazily
 * created instance per class.
 */
package dtv.xst.cleandtomapper.crm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.PartyIdCrossReference;
import dtv.xst.cleandto.crm.PartyIdCrossReferenceProperty;
import dtv.xst.dao.crm.IPartyIdCrossReference;
import dtv.xst.dao.crm.IPartyIdCrossReferenceProperty;
import dtv.xst.dao.crm.PartyIdCrossReferenceId;
import dtv.xst.dao.crm.PartyIdCrossReferencePropertyId;
import dtv.xst.dao.crm.impl.PartyIdCrossReferenceDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPartyIdCrossReference extends AbstractCleanDTOMapper {
    /**
     * Holds the one shared mapper; it starts empty and is filled once by the compare-and-set in
     * getInstance.
     */
    private static AtomicReference<MapperPartyIdCrossReference> ATOMICINSTANCE =
        new AtomicReference();

    /**
     * Lazily creates the singleton without locking: if two threads race, both build a mapper but
     * only the first compare-and-set succeeds, and the loser discards its own and returns the
     * winner's, so every caller gets the same instance.
     */
    public static MapperPartyIdCrossReference getInstance() {
        MapperPartyIdCrossReference mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPartyIdCrossReference();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /** Return a dao model id for a PartyIdCrossReference argDto. */
    public PartyIdCrossReferenceId createModelId(PartyIdCrossReference argDto) throws Exception {
        // The id carries only organization, party and alternate-id owner; the alternate id itself
        // is copied to the DAO later but is not part of the key, so two DTOs differing only in
        // alternate id resolve to the same model.
        PartyIdCrossReferenceId id = new PartyIdCrossReferenceId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setPartyId(argDto.getPartyId());
        id.setAlternateIdOwner(argDto.getAlternateIdOwner());
        return id;
    }

    /**
     * Passing null model and id makes dtoToModelImpl derive the id from the DTO and obtain the
     * model through procureModel.
     */
    public IPartyIdCrossReference dtoToModel(PartyIdCrossReference argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPartyIdCrossReference dtoToModel(PartyIdCrossReference argDto,
        IPartyIdCrossReference argModel, PartyIdCrossReferenceId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IPartyIdCrossReference dtoToModelImpl(PartyIdCrossReference argDto,
        IPartyIdCrossReference argModel, PartyIdCrossReferenceId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // A caller-supplied id is used as given, without checking it against the DTO's key fields,
        // which are still copied onto the DAO below.
        PartyIdCrossReferenceId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IPartyIdCrossReference.class);
        }
        // Runs before the field copies, so the values set below take precedence over anything the
        // base step writes to the same DAO fields.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl whose DAO is a PartyIdCrossReferenceDAO; any other
        // implementation fails here with a ClassCastException.
        PartyIdCrossReferenceDAO theDao = (PartyIdCrossReferenceDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setAlternateIdOwner(argDto.getAlternateIdOwner());
        theDao.setAlternateId(argDto.getAlternateId());

        // The lookup must be built before the clear below, otherwise it would be empty and no
        // existing child could be reused; Collectors.toMap throws IllegalStateException if two
        // existing children share an id.
        Map<PartyIdCrossReferencePropertyId, IPartyIdCrossReferenceProperty> mapOfPartyIdCrossReferencePropertyModelsById =
            argModel.getProperties()
                .stream()
                .collect(Collectors.toMap(e -> ((PartyIdCrossReferencePropertyId)e.getObjectId()), e -> e));


        // We need to update, delete or add relationship items
        // update if DTO has a match, else delete any children that are not listed
        argModel.getProperties().clear();
        // Example: the model holds properties with codes A and B and the DTO lists B and C; B's
        // existing model is found by id and updated, C gets a null model so the child mapper
        // procures one, and A is not re-added.
        for (PartyIdCrossReferenceProperty dtoPartyIdCrossReferenceProperty : argDto.getProperties()) {
            MapperPartyIdCrossReferenceProperty mapperPartyIdCrossReferenceProperty =
                MapperPartyIdCrossReferenceProperty.getInstance();
            PartyIdCrossReferencePropertyId relModelId =
                mapperPartyIdCrossReferenceProperty.createModelId(dtoPartyIdCrossReferenceProperty);
            IPartyIdCrossReferenceProperty modelPartyIdCrossReferenceProperty =
                mapperPartyIdCrossReferenceProperty.dtoToModel(dtoPartyIdCrossReferenceProperty,
                    mapOfPartyIdCrossReferencePropertyModelsById.get(relModelId), relModelId);

            argModel.addPartyIdCrossReferenceProperty(modelPartyIdCrossReferenceProperty);
        }

        return argModel;
    }

    /**
     * Passing null makes modelToDtoImpl create a fresh PartyIdCrossReference to fill.
     */
    public PartyIdCrossReference modelToDto(IPartyIdCrossReference argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected PartyIdCrossReference modelToDtoImpl(IPartyIdCrossReference argModel,
        PartyIdCrossReference argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new PartyIdCrossReference();
        }
        super.modelToDtoImpl(argModel, argDto);
        // The same cast requirement as in dtoToModelImpl applies here.
        PartyIdCrossReferenceDAO theDao = (PartyIdCrossReferenceDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setAlternateIdOwner(theDao.getAlternateIdOwner());
        argDto.setAlternateId(theDao.getAlternateId());

        // A new list replaces the DTO's properties, so entries already on a caller-supplied DTO
        // are discarded; the order follows the model's property list.
        List<PartyIdCrossReferenceProperty> listPartyIdCrossReferenceProperty = new ArrayList();
        for (IPartyIdCrossReferenceProperty modelPartyIdCrossReferenceProperty : argModel.getProperties()) {
            listPartyIdCrossReferenceProperty.add(MapperPartyIdCrossReferenceProperty.getInstance()
                .modelToDto(modelPartyIdCrossReferenceProperty));
        }
        argDto.setProperties(listPartyIdCrossReferenceProperty);
        return argDto;
    }


}
