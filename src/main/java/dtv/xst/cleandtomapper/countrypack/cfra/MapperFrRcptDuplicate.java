/*
 * Converts a receipt duplicate between its clean DTO and its IFrRcptDuplicate data model in both
 * directions, and hands each child property to MapperFrRcptDuplicateProperty. The DTO-to-model
 * path builds an id from five key fields unless one is given, and obtains a model only when none
 * is passed in. It then applies the base mapping, writes all nineteen fields onto the DAO,
 * including amount lines and the four trans fields, and rebuilds the property list, reusing child
 * models whose ids match. The model-to-DTO path copies the fields back and converts each child.
 * One shared mapper instance sits in a static reference.
 */
package dtv.xst.cleandtomapper.countrypack.cfra;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cfra.FrRcptDuplicate;
import dtv.xst.cleandto.countrypack.cfra.FrRcptDuplicateProperty;
import dtv.xst.dao.countrypack.cfra.FrRcptDuplicateId;
import dtv.xst.dao.countrypack.cfra.FrRcptDuplicatePropertyId;
import dtv.xst.dao.countrypack.cfra.IFrRcptDuplicate;
import dtv.xst.dao.countrypack.cfra.IFrRcptDuplicateProperty;
import dtv.xst.dao.countrypack.cfra.impl.FrRcptDuplicateDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/** CleanDTO Mapper implentation for FrRcptDuplicate DAO class */
@SuppressWarnings("nls")
public class MapperFrRcptDuplicate extends AbstractCleanDTOMapper {

	/**
	 * Holds the shared mapper; it stays empty until the first getInstance call.
	 */
	private static AtomicReference<MapperFrRcptDuplicate> ATOMICINSTANCE = new AtomicReference<MapperFrRcptDuplicate>();

	/**
	 * Lock-free lazy creation: concurrent first calls may each build a mapper, but only the first
	 * one stored by compareAndSet is ever returned.
	 */
	public static MapperFrRcptDuplicate getInstance() {
		MapperFrRcptDuplicate mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
            mapper = new MapperFrRcptDuplicate();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
                return ATOMICINSTANCE.get();
		}
		return mapper;
	}

	/**
	 * Keyed on organization, retail location, workstation, reprint id and document number only.
	 * The trans fields that point at a transaction are not part of the key. A null argDto throws
	 * NullPointerException.
	 */
	public FrRcptDuplicateId createModelId(FrRcptDuplicate argDto) throws Exception {

		FrRcptDuplicateId id = new FrRcptDuplicateId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setWorkstationId(argDto.getWorkstationId());
		id.setReprintId(argDto.getReprintId());
		id.setDocNumber(argDto.getDocNumber());
		return id;
	}

	/**
	 * Shorthand that passes no model and no id, so both are derived from the DTO.
	 */
	public IFrRcptDuplicate dtoToModel(FrRcptDuplicate argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Accepts an existing model to update in place and/or an id computed earlier; either may be
	 * null.
	 */
	public IFrRcptDuplicate dtoToModel(FrRcptDuplicate argDto, IFrRcptDuplicate argModel, FrRcptDuplicateId argModelId)
			throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected IFrRcptDuplicate dtoToModelImpl(FrRcptDuplicate argDto, IFrRcptDuplicate argModel,
			FrRcptDuplicateId argModelId) throws Exception {
		// A null DTO gives null without touching anything.
		if (argDto == null)
			return null;

		FrRcptDuplicate dto = argDto;

		IFrRcptDuplicate model = argModel;
		// A caller-supplied id takes precedence over the derived one, but the DTO's key fields are
		// still written to the DAO below.
		FrRcptDuplicateId modelId = argModelId != null ? argModelId : createModelId(dto);

        if (model == null) {
			// A model is obtained only when the caller supplied none.
			model = procureModel(modelId, IFrRcptDuplicate.class);
		}

		// The base mapping runs first, so any DAO field it shares with the setters below ends up
		// with the value set here.
		super.dtoToModelImpl(argDto, model, modelId);

           // The casts require an IDataModelImpl backed by FrRcptDuplicateDAO; anything else
           // throws ClassCastException.
           FrRcptDuplicateDAO theDao = (FrRcptDuplicateDAO) ((IDataModelImpl) model).getDAO();
				theDao.setOrganizationId(dto.getOrganizationId());
				theDao.setRetailLocationId(dto.getRetailLocationId());
				theDao.setWorkstationId(dto.getWorkstationId());
				theDao.setReprintId(dto.getReprintId());
				theDao.setDocNumber(dto.getDocNumber());
				theDao.setReprintNumber(dto.getReprintNumber());
				theDao.setOperatorCode(dto.getOperatorCode());
				theDao.setAmountLines(dto.getAmountLines());
				theDao.setBusinessDate(dto.getBusinessDate());
				theDao.setReprintDate(dto.getReprintDate());
				theDao.setPostponementFlag(dto.getPostponementFlag());
				theDao.setSignature(dto.getSignature());
				theDao.setSignatureSource(dto.getSignatureSource());
				theDao.setSignatureVersion(dto.getSignatureVersion());
				theDao.setTransRetailLocationId(dto.getTransRetailLocationId());
				theDao.setTransBusinessDate(dto.getTransBusinessDate());
				theDao.setTransWorkstationId(dto.getTransWorkstationId());
				theDao.setTransTransactionSequence(dto.getTransTransactionSequence());
				theDao.setDocumentType(dto.getDocumentType());

        // For Child Properties of type one-to-many may reuse existing IDataModels instead of creating new IDataModel instances
        // Replace all instances of Properties relation related with fields from this DTO
        // NOTE:--> relation name does not equal to the underlying IDataModel accessor

        Map<FrRcptDuplicatePropertyId, IFrRcptDuplicateProperty> mapOfFrRcptDuplicatePropertyModelsById = model.getProperties()
            .stream().collect(Collectors.toMap(e -> (FrRcptDuplicatePropertyId) e.getObjectId(), e -> e));
        // The existing children were indexed by object id just above, so they stay available for
        // reuse after the clear. Two existing children with the same id make Collectors.toMap
        // throw IllegalStateException.
        model.getProperties().clear();
        // Each DTO property's id selects an existing model to update, or null so the child mapper
        // obtains a new one. Example: with existing codes X and Y and a DTO holding only Y, Y's
        // model is reused and X is no longer in the list.
        for (final FrRcptDuplicateProperty dtoFrRcptDuplicateProperty : dto.getProperties()) {
            final MapperFrRcptDuplicateProperty mapperFrRcptDuplicateProperty = MapperFrRcptDuplicateProperty.getInstance();
            FrRcptDuplicatePropertyId relModelId = mapperFrRcptDuplicateProperty.createModelId(dtoFrRcptDuplicateProperty);
            final IFrRcptDuplicateProperty modelFrRcptDuplicateProperty = mapperFrRcptDuplicateProperty
                    .dtoToModel(dtoFrRcptDuplicateProperty,
                        mapOfFrRcptDuplicatePropertyModelsById.get(relModelId), relModelId);
            // Children are re-added in the DTO's order.
            model.addFrRcptDuplicateProperty(modelFrRcptDuplicateProperty);
        }

		return model;
	}

	/**
	 * Always fills a fresh DTO.
	 */
	public FrRcptDuplicate modelToDto(IFrRcptDuplicate argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
	}

	/**
	 * Returns null for a null model; otherwise it fills argDto when one is given, or else a new
	 * DTO.
	 */
	protected FrRcptDuplicate modelToDtoImpl(IFrRcptDuplicate argModel, FrRcptDuplicate argDto) throws Exception {
		if (argModel == null)
			return null;

		FrRcptDuplicate dto = argDto;
        if (dto == null)
					dto = new FrRcptDuplicate();

        super.modelToDtoImpl(argModel, dto);

        // Needs the same FrRcptDuplicateDAO backing as the DTO-to-model path.
        FrRcptDuplicateDAO theDao = (FrRcptDuplicateDAO) ((IDataModelImpl) argModel).getDAO();
				dto.setOrganizationId(theDao.getOrganizationId());
				dto.setRetailLocationId(theDao.getRetailLocationId());
				dto.setWorkstationId(theDao.getWorkstationId());
				dto.setReprintId(theDao.getReprintId());
				dto.setDocNumber(theDao.getDocNumber());
				dto.setReprintNumber(theDao.getReprintNumber());
				dto.setOperatorCode(theDao.getOperatorCode());
				dto.setAmountLines(theDao.getAmountLines());
				dto.setBusinessDate(theDao.getBusinessDate());
				dto.setReprintDate(theDao.getReprintDate());
				dto.setPostponementFlag(theDao.getPostponementFlag());
				dto.setSignature(theDao.getSignature());
				dto.setSignatureSource(theDao.getSignatureSource());
				dto.setSignatureVersion(theDao.getSignatureVersion());
				dto.setTransRetailLocationId(theDao.getTransRetailLocationId());
				dto.setTransBusinessDate(theDao.getTransBusinessDate());
				dto.setTransWorkstationId(theDao.getTransWorkstationId());
				dto.setTransTransactionSequence(theDao.getTransTransactionSequence());
				dto.setDocumentType(theDao.getDocumentType());

        {
            // A new list always replaces the DTO's properties. A model with no properties yields
            // an empty list rather than null.
            List<FrRcptDuplicateProperty> listFrRcptDuplicateProperty = new ArrayList<>();
            for (IFrRcptDuplicateProperty modelFrRcptDuplicateProperty : argModel.getProperties()) {
                listFrRcptDuplicateProperty.add(
                    MapperFrRcptDuplicateProperty.getInstance()
                    .modelToDto(modelFrRcptDuplicateProperty));
            }
            dto.setProperties(listFrRcptDuplicateProperty);
        }
        return dto;
	}
}
