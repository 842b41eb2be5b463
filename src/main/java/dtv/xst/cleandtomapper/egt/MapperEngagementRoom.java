/*
 * Converts an engagement room assignment between its DTO and its persistence model, in both
 * directions, along with its list of properties. dtoToModel finds or creates the model under a
 * six-field key taken from the DTO. It copies room id and the assign and release datetimes onto
 * the DAO, then rebuilds the property list through MapperEngagementRoomProperty, reusing property
 * models whose ids already match. modelToDto copies the DAO back into a fresh DTO and converts
 * each property. Callers share one instance obtained from getInstance.
 */
package dtv.xst.cleandtomapper.egt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.egt.EngagementRoom;
import dtv.xst.cleandto.egt.EngagementRoomProperty;
import dtv.xst.dao.egt.EngagementRoomId;
import dtv.xst.dao.egt.EngagementRoomPropertyId;
import dtv.xst.dao.egt.IEngagementRoom;
import dtv.xst.dao.egt.IEngagementRoomProperty;
import dtv.xst.dao.egt.impl.EngagementRoomDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class  MapperEngagementRoom extends AbstractCleanDTOMapper {
	
	/**
	 * Holds the single shared mapper that getInstance publishes with compareAndSet.
	 */
	private static AtomicReference<MapperEngagementRoom> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * When two threads both find null, each constructs a mapper, but only the first compareAndSet
	 * succeeds, and the other thread returns that stored instance.
	 */
	public static MapperEngagementRoom getInstance() {
		MapperEngagementRoom mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperEngagementRoom();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}
	
	  /**
	   * The key has six parts: organization, retail location, business date, workstation,
	   * transaction sequence and room line item sequence. Room id and the datetimes are not part
	   * of it, so reassigning a room keeps the same model.
	   */
	  public EngagementRoomId createModelId(EngagementRoom argDto) throws Exception {
	  EngagementRoomId id = new EngagementRoomId();
	              id.setOrganizationId( argDto.getOrganizationId() );
	      id.setRetailLocationId( argDto.getRetailLocationId() );
	      id.setBusinessDate( argDto.getBusinessDate() );
	      id.setWorkstationId( argDto.getWorkstationId() );
	      id.setTransactionSequence( argDto.getTransactionSequence() );
	      id.setRoomLineItemSequence( argDto.getRoomLineItemSequence() );
	  	  	return id;
	  }
  	public IEngagementRoom dtoToModel(
				EngagementRoom argDto
			) throws Exception {
			return dtoToModel(argDto, null, null);
		}

		/**
		 * An existing model and id passed here are updated in place; nulls let dtoToModelImpl
		 * derive the id from the DTO and procure the model.
		 */
		public IEngagementRoom dtoToModel(
				EngagementRoom argDto,
				IEngagementRoom argModel,
				EngagementRoomId argModelId

		) throws Exception {
   	            return dtoToModelImpl( argDto, argModel, argModelId );
        }

	
	protected IEngagementRoom dtoToModelImpl(
					EngagementRoom argDto,
					IEngagementRoom argModel,
					EngagementRoomId argModelId

		) throws Exception {
		if (argDto == null) {
			return null;
		}
						    // A supplied id takes precedence over the derived one; procureModel is
						    // consulted only when no model was given.
						    EngagementRoomId modelId = argModelId != null ? argModelId : createModelId(argDto);
		    if (argModel == null) {
			        argModel = procureModel(modelId, IEngagementRoom.class);
		    }
		   
		// The base call runs before the DAO setters below, so any field it also writes ends up
		// with the DTO value set here.
		super.dtoToModelImpl(argDto, argModel, modelId);

		
		// The cast requires an IDataModelImpl backed by an EngagementRoomDAO; any other
		// implementation throws ClassCastException.
		EngagementRoomDAO theDao =
					(EngagementRoomDAO) ((IDataModelImpl) argModel).getDAO();
		
	                theDao.setOrganizationId( argDto.getOrganizationId());
		                    theDao.setRetailLocationId( argDto.getRetailLocationId());
		                    theDao.setBusinessDate( argDto.getBusinessDate());
		                    theDao.setWorkstationId( argDto.getWorkstationId());
		                    theDao.setTransactionSequence( argDto.getTransactionSequence());
		                    theDao.setRoomLineItemSequence( argDto.getRoomLineItemSequence());
		                    theDao.setRoomId( argDto.getRoomId());
		                    theDao.setAssignDatetime( argDto.getAssignDatetime());
		                    theDao.setReleaseDatetime( argDto.getReleaseDatetime());
                								//Map to store the properties
				Map<EngagementRoomPropertyId, IEngagementRoomProperty> mapOfEngagementRoomPropertyModelsById = 
						argModel.getProperties().stream().collect(Collectors.toMap(e -> (EngagementRoomPropertyId) e.getObjectId(), e -> e));
						
				//clear the properties present in the model
				argModel.getProperties().clear();
											// The id map is built before the list is cleared, so
											// existing property models stay reachable during the
											// loop. Each DTO property whose id from
											// MapperEngagementRoomProperty.createModelId equals an
											// existing one updates that model; the rest get one
											// from procureModel. Properties missing from the DTO
											// end up out of the list. Matching relies on the id
											// class's equals and hashCode. If two existing
											// properties share an id, Collectors.toMap throws
											// IllegalStateException.
											for ( EngagementRoomProperty dtoEngagementRoomProperty : argDto.getProperties() ) {
						MapperEngagementRoomProperty mapperEngagementRoomProperty = 
								MapperEngagementRoomProperty.getInstance();
						//Build the modelId for the EngagementRoomProperty
						EngagementRoomPropertyId relModelId = mapperEngagementRoomProperty.createModelId(dtoEngagementRoomProperty);
						
						// check if the model is present in the Map created from the model
						// if present, call the mapper with that model so that update happens
						// else just create the new model
						IEngagementRoomProperty modelEngagementRoomProperty = mapperEngagementRoomProperty.dtoToModel(dtoEngagementRoomProperty,
								mapOfEngagementRoomPropertyModelsById.get(relModelId), relModelId); 
						// Properties are added back in the DTO's order, so the model's list
						// follows the DTO's order after every call.
						argModel.addEngagementRoomProperty(modelEngagementRoomProperty);
					}
					return argModel;
	}

	/**
	 * Map the model to the dto.
	 */
	public EngagementRoom modelToDto( 	IEngagementRoom argModel ) throws Exception {
	            return modelToDtoImpl(argModel, null);
	}

	protected EngagementRoom modelToDtoImpl(
				IEngagementRoom argModel,
				EngagementRoom argDto

			) throws Exception {
		if (argModel == null) {
			return null;
		}
						// modelToDto passes null and so always gets a new DTO; other callers of
						// modelToDtoImpl may fill an existing one.
						if (argDto == null) {
				argDto = new EngagementRoom();
			}

		super.modelToDtoImpl(argModel, argDto);

		
		EngagementRoomDAO theDao =
				(EngagementRoomDAO) ((IDataModelImpl) argModel).getDAO();
		
		argDto.setOrganizationId( theDao.getOrganizationId());
					argDto.setRetailLocationId( theDao.getRetailLocationId());
					argDto.setBusinessDate( theDao.getBusinessDate());
					argDto.setWorkstationId( theDao.getWorkstationId());
					argDto.setTransactionSequence( theDao.getTransactionSequence());
					argDto.setRoomLineItemSequence( theDao.getRoomLineItemSequence());
					argDto.setRoomId( theDao.getRoomId());
					argDto.setAssignDatetime( theDao.getAssignDatetime());
					argDto.setReleaseDatetime( theDao.getReleaseDatetime());
                								 // A new list is built on every call, so the DTO's
                								 // properties match the model's in iteration order
                								 // and count, and are empty rather than null when the
                								 // model has none.
                								 List<EngagementRoomProperty> listEngagementRoomProperty = new ArrayList<EngagementRoomProperty>();
					for (IEngagementRoomProperty modelEngagementRoomProperty : argModel.getProperties()) {
						listEngagementRoomProperty.add(
							MapperEngagementRoomProperty.getInstance().modelToDto(modelEngagementRoomProperty));
					}
					argDto.setProperties(listEngagementRoomProperty);
				return argDto;
	}

	
	
}
