/*
 * Converts an invoice duplicate between its clean DTO and its IFrInvoiceDuplicate data model in
 * both directions, and hands each child property to MapperFrInvoiceDuplicateProperty. The
 * DTO-to-model path builds an id from the DTO's key fields unless one is given, and obtains a
 * model only when none is passed in. It then lets the base class map its part, writes every field
 * onto the model's DAO and rebuilds the property list, reusing child models whose ids match. The
 * model-to-DTO path copies the same fields back into a new or supplied DTO and converts each child
 * model. One shared mapper instance sits in a static reference.
 */
package dtv.xst.cleandtomapper.countrypack.cfra;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cfra.FrInvoiceDuplicate;
import dtv.xst.cleandto.countrypack.cfra.FrInvoiceDuplicateProperty;
import dtv.xst.dao.countrypack.cfra.FrInvoiceDuplicateId;
import dtv.xst.dao.countrypack.cfra.FrInvoiceDuplicatePropertyId;
import dtv.xst.dao.countrypack.cfra.IFrInvoiceDuplicate;
import dtv.xst.dao.countrypack.cfra.IFrInvoiceDuplicateProperty;
import dtv.xst.dao.countrypack.cfra.impl.FrInvoiceDuplicateDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/** CleanDTO Mapper implentation for FrInvoiceDuplicate DAO class */
@SuppressWarnings("nls")
public class MapperFrInvoiceDuplicate extends AbstractCleanDTOMapper {

	/**
	 * Holds the shared mapper; it stays empty until the first getInstance call.
	 */
	private static AtomicReference<MapperFrInvoiceDuplicate> ATOMICINSTANCE = new AtomicReference<MapperFrInvoiceDuplicate>();

	/**
	 * Creates the instance lazily without locking. If two threads race, both may construct a
	 * mapper, but compareAndSet lets only the first one be stored, and the loser returns the
	 * stored one, so all callers get the same object.
	 */
	public static MapperFrInvoiceDuplicate getInstance() {
		MapperFrInvoiceDuplicate mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
            mapper = new MapperFrInvoiceDuplicate();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
                return ATOMICINSTANCE.get();
		}
		return mapper;
	}

	/**
	 * Builds the key from five DTO fields: organization, retail location, workstation, reprint id
	 * and document number. Fields such as reprint number play no part in it. A null argDto throws
	 * NullPointerException, so callers must check for null first.
	 */
	public FrInvoiceDuplicateId createModelId(FrInvoiceDuplicate argDto) throws Exception {

		FrInvoiceDuplicateId id = new FrInvoiceDuplicateId();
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
	public IFrInvoiceDuplicate dtoToModel(FrInvoiceDuplicate argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Lets a caller pass an existing model to update in place and/or an id computed earlier;
	 * either may be null.
	 */
	public IFrInvoiceDuplicate dtoToModel(FrInvoiceDuplicate argDto, IFrInvoiceDuplicate argModel,
			FrInvoiceDuplicateId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * A null DTO gives null and nothing else is touched.
	 */
	protected IFrInvoiceDuplicate dtoToModelImpl(FrInvoiceDuplicate argDto, IFrInvoiceDuplicate argModel,
			FrInvoiceDuplicateId argModelId) throws Exception {
		if (argDto == null)
			return null;

		FrInvoiceDuplicate dto = argDto;

		IFrInvoiceDuplicate model = argModel;
		// A caller-supplied id takes precedence over one built from the DTO. The DTO's key fields
		// are still written to the DAO below either way.
		FrInvoiceDuplicateId modelId = argModelId != null ? argModelId : createModelId(dto);

      if (model == null) {
         // A model is obtained through procureModel only when none was supplied; a supplied model
         // is updated in place.
         model = procureModel(modelId, IFrInvoiceDuplicate.class);
		}

		// The base mapping runs before the type-specific setters, so if it writes any of the same
		// DAO fields, the values set below win.
		super.dtoToModelImpl(argDto, model, modelId);

      // The casts require the model to be an IDataModelImpl backed by FrInvoiceDuplicateDAO;
      // anything else throws ClassCastException. All nineteen DTO fields, key fields included, are
      // copied straight onto the DAO.
      FrInvoiceDuplicateDAO theDao = (FrInvoiceDuplicateDAO) ((IDataModelImpl) model).getDAO();
				theDao.setOrganizationId(dto.getOrganizationId());
				theDao.setRetailLocationId(dto.getRetailLocationId());
				theDao.setWorkstationId(dto.getWorkstationId());
				theDao.setReprintId(dto.getReprintId());
				theDao.setDocNumber(dto.getDocNumber());
				theDao.setReprintNumber(dto.getReprintNumber());
				theDao.setOperatorCode(dto.getOperatorCode());
				theDao.setBusinessDate(dto.getBusinessDate());
				theDao.setReprintDate(dto.getReprintDate());
				theDao.setDocumentType(dto.getDocumentType());
				theDao.setInvRetailLocationId(dto.getInvRetailLocationId());
				theDao.setInvWorkstationId(dto.getInvWorkstationId());
				theDao.setInvBusinessYear(dto.getInvBusinessYear());
				theDao.setInvSequenceId(dto.getInvSequenceId());
				theDao.setInvSequenceNumber(dto.getInvSequenceNumber());
				theDao.setPostponementFlag(dto.getPostponementFlag());
				theDao.setSignature(dto.getSignature());
				theDao.setSignatureSource(dto.getSignatureSource());
				theDao.setSignatureVersion(dto.getSignatureVersion());

        // For Child Properties of type one-to-many may reuse existing IDataModels instead of creating new IDataModel instances
        // Replace all instances of Properties relation related with fields from this DTO
        // NOTE:--> relation name does not equal to the underlying IDataModel accessor
        
        Map<FrInvoiceDuplicatePropertyId, IFrInvoiceDuplicateProperty> mapOfFrInvoiceDuplicatePropertyModelsById =  model.getProperties()
            .stream().collect(Collectors.toMap(e -> (FrInvoiceDuplicatePropertyId) e.getObjectId(), e -> e));
        // The children were indexed by object id just above, so clearing the list does not lose
        // them for reuse. Collectors.toMap there throws IllegalStateException if two existing
        // children share an id.
        model.getProperties().clear();
        // For each DTO property its six-part id is looked up in the index. A hit is updated in
        // place; a miss passes null, so the child mapper obtains a new model. Example: with
        // existing children coded A and B and a DTO holding B and C, B's model is reused, C is new
        // and A is left out.
        for (final FrInvoiceDuplicateProperty dtoFrInvoiceDuplicateProperty : dto.getProperties()) {
            final MapperFrInvoiceDuplicateProperty mapperFrInvoiceDuplicateProperty = MapperFrInvoiceDuplicateProperty.getInstance();
            FrInvoiceDuplicatePropertyId relModelId = mapperFrInvoiceDuplicateProperty
               .createModelId(dtoFrInvoiceDuplicateProperty);
        		final IFrInvoiceDuplicateProperty modelFrInvoiceDuplicateProperty = mapperFrInvoiceDuplicateProperty
                    .dtoToModel(dtoFrInvoiceDuplicateProperty,
                        mapOfFrInvoiceDuplicatePropertyModelsById.get(relModelId), relModelId);
            // Children are re-added in the DTO's order.
            model.addFrInvoiceDuplicateProperty(modelFrInvoiceDuplicateProperty);
        }

		return model;
	}

	/**
	 * Always fills a fresh DTO.
	 */
	public FrInvoiceDuplicate modelToDto(IFrInvoiceDuplicate argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
	}

	/**
	 * Returns null for a null model; otherwise it fills argDto when one is given, or else a new
	 * DTO.
	 */
	protected FrInvoiceDuplicate modelToDtoImpl(IFrInvoiceDuplicate argModel, FrInvoiceDuplicate argDto) throws Exception {
		if (argModel == null)
			return null;

		FrInvoiceDuplicate dto = argDto;
        if (dto == null)
					dto = new FrInvoiceDuplicate();

		super.modelToDtoImpl(argModel, dto);

        // Needs the same IDataModelImpl/FrInvoiceDuplicateDAO backing as the DTO-to-model path.
        FrInvoiceDuplicateDAO theDao = (FrInvoiceDuplicateDAO) ((IDataModelImpl) argModel).getDAO();
				dto.setOrganizationId(theDao.getOrganizationId());
				dto.setRetailLocationId(theDao.getRetailLocationId());
				dto.setWorkstationId(theDao.getWorkstationId());
				dto.setReprintId(theDao.getReprintId());
				dto.setDocNumber(theDao.getDocNumber());
				dto.setReprintNumber(theDao.getReprintNumber());
				dto.setOperatorCode(theDao.getOperatorCode());
				dto.setBusinessDate(theDao.getBusinessDate());
				dto.setReprintDate(theDao.getReprintDate());
				dto.setDocumentType(theDao.getDocumentType());
				dto.setInvRetailLocationId(theDao.getInvRetailLocationId());
				dto.setInvWorkstationId(theDao.getInvWorkstationId());
				dto.setInvBusinessYear(theDao.getInvBusinessYear());
				dto.setInvSequenceId(theDao.getInvSequenceId());
				dto.setInvSequenceNumber(theDao.getInvSequenceNumber());
				dto.setPostponementFlag(theDao.getPostponementFlag());
				dto.setSignature(theDao.getSignature());
				dto.setSignatureSource(theDao.getSignatureSource());
				dto.setSignatureVersion(theDao.getSignatureVersion());

        {
           // A new list is always built and set, replacing any properties a supplied DTO already
           // had. A model with no properties yields an empty list, not null.
           List<FrInvoiceDuplicateProperty> listFrInvoiceDuplicateProperty = new ArrayList<>();
              for (IFrInvoiceDuplicateProperty modelFrInvoiceDuplicateProperty : argModel.getProperties()) {
                listFrInvoiceDuplicateProperty.add(
                    MapperFrInvoiceDuplicateProperty.getInstance()
                    .modelToDto(modelFrInvoiceDuplicateProperty));
              }
            dto.setProperties(listFrInvoiceDuplicateProperty);
        }

        return dto;
	}
}
